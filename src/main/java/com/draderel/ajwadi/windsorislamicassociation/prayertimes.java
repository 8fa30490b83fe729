/*
 * Supplies the home tab's view by inflating fragment_prayertimes; MainActivityTest expects this
 * fragment in content_frame straight after launch and after choosing navigation_home.
 */
package com.draderel.ajwadi.windsorislamicassociation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class prayertimes extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_prayertimes, container, false);
    }
}
