/*
 * Restyles a SearchView when it is constructed. Reflection on the private mSearchPlate field makes
 * the plate background transparent. The query text and close button are found by framework ids,
 * and the text gets the app's colours and size. The close button is changed to clear the text
 * only. Any exception is caught and printed, and the steps after it are skipped, so a failure part
 * way through leaves only part of the style applied. setTextColor later re-applies the text colour
 * with a caller-chosen resource.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.ColorRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

import java.lang.reflect.Field;

public class MySearchView extends SearchView{
    public MySearchView(Context context) {
        super(context);
        customizeSearchView();
    }

    public MySearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        customizeSearchView();
    }

    private void customizeSearchView() {
        try
        {
            // Use reflection to get at the field mSearchPlate
            Field mSearchPlate = SearchView.class.getDeclaredField(
                    "mSearchPlate");
            mSearchPlate.setAccessible(true);

            // Set the search plate background to transparent
            View mSearchPlateView = (View)mSearchPlate.get(this);
            // If the field is missing, the exception is caught below and none of the text or
            // close-button styling happens.
            mSearchPlateView.setBackgroundColor(Color.TRANSPARENT);

            // Get the search text and set it's color
            int id = getContext().getResources().getIdentifier(
                    "android:id/search_src_text", null, null);
            final TextView tv=(TextView) findViewById(id);
            tv.setTextColor(getResources().getColor(R.color.titlecolor));
            // The single-argument setTextSize uses sp units.
            tv.setTextSize(12);

            // Get the search close icon
            id = getContext().getResources().getIdentifier(
                    "android:id/search_close_btn", null, null);
            ImageView mSearchCloseIcon = (ImageView)findViewById(id);
            // This replaces the default close action: a tap only empties the query text.
            mSearchCloseIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv.setText("");
                }
            });

            // Set the search hint color
            tv.setHintTextColor(getResources().getColor(R.color.contentcolor));

        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    public void setTextColor(@ColorRes int colorId){
        // Unlike the constructor path, nothing here is caught, so a missing text view throws to
        // the caller. The call also resets the size to 12 sp and the hint colour.
        int id = getContext().getResources().getIdentifier(
                "android:id/search_src_text", null, null);
        TextView tv=(TextView) findViewById(id);
        tv.setTextSize(12);
        tv.setTextColor(getResources().getColor(colorId));

        // Set the search hint color
        tv.setHintTextColor(getResources().getColor(R.color.contentcolor));
    }

}
