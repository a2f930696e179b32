/*
 * A plain AppCompatActivity that only inflates activity_prefilename in onCreate, with no state,
 * data loading or listeners.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import cn.obvonix.android.civilizedcommunity.R;

public class PrefilenameActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prefilename);
    }
}
