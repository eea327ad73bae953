// Stand-in for com.toptoche.searchablespinnerlibrary.SearchableSpinner (not served by Maven
// Central): a plain Spinner, without the search box of the original.
package com.toptoche.searchablespinnerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class SearchableSpinner extends Spinner {

    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
