/*
 * Test screen that sets fragment_cmnty_home_v3 as its content and then looks up the AppBarLayout
 * with id app_bar.
 */
package cn.obvonix.android.civilizedcommunity.Module

import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v7.app.AppCompatActivity
import cn.obvonix.android.civilizedcommunity.R

class Test2Activity : AppCompatActivity() {

    var offset = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.fragment_cmnty_home_v3)

        val layout = findViewById<AppBarLayout>(R.id.app_bar) as AppBarLayout
    }
}
