/*
 * A LinearLayoutManager that only passes its three constructor arguments through and adds no
 * layout behaviour of its own.
 */
package com.solvato.kuaijuwu.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
