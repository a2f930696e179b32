/*
 * Shows the name and a masked ID number taken from the host activity's intent, and closes the
 * activity when the commit button is tapped. There is no content view, and loaded data is ignored.
 */
package cn.obvonix.android.civilizedcommunity.Module.Auth.quickauth;

import android.view.View;

import cn.obvonix.android.civilizedcommunity.Module.Auth.contract.AuthBindContract;
import cn.obvonix.android.civilizedcommunity.databinding.ContentActivityAuthNameInfolayoutBinding;

/**
 * Description: 居住人信息 <br/>
 */
public class DwellerInfoFragment extends AuthBindContract.DwellerInfoBaseFragment<Object, ContentActivityAuthNameInfolayoutBinding> {

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public void onDataLoaded(Object item) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        String user_name = activity.getIntent().getStringExtra("user_name");
        String idcard = activity.getIntent().getStringExtra("IDCARD");
        // Requires an IDCARD extra of at least 13 characters. The eight characters at indices 5 to
        // 12 become asterisks, and replace swaps every occurrence of that run, not only the one
        // starting at index 5.
        String maskCard = idcard.replace(idcard.substring(5, 13), "********");
        data.tvName.setText(user_name);
        data.tvIdcard.setText(maskCard);
        data.btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }
}
