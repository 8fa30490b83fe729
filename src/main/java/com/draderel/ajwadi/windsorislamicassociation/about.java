/*
 * A fragment whose feedback button opens a web form through ACTION_VIEW, and whose image counts
 * taps. Taps 11 to 24 flash a countdown toast. The 25th tap shows a longer message and restarts
 * the count.
 */
package com.draderel.ajwadi.windsorislamicassociation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public class about extends Fragment {
    /**
     * Tap count for this instance. MainActivity creates a new fragment on each switch, so the
     * count restarts at 0.
     */
    int counter = 0;
    Button feedback;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        ImageView easterButton = view.findViewById(R.id.easterBTN1);
        view.findViewById(R.id.providefeedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri feedbackURL = Uri.parse("https://docs.google.com/forms/d/e/EXAMPLE_FORM_ID/viewform?usp=sf_link");
                Intent openURL = new Intent(Intent.ACTION_VIEW, feedbackURL);
                startActivity(openURL);
            }
        });
        easterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Increment the counter
                counter++;
                // Taps 1 to 10 show nothing. At counter 11 the toast says 14 clicks remain, and at
                // 24 it says 1.
                if (counter > 10 && counter < 25) {
                    final Toast countdownToast = Toast.makeText(getActivity(), "Find out what someone does unintentionally in " + (25 - counter) + " clicks.", Toast.LENGTH_SHORT);

                    countdownToast.show();

                    // The toast is cancelled after 300 ms, so quick taps show short flashes
                    // instead of queuing full-length toasts.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            countdownToast.cancel();
                        }
                    }, 300);
                } else if (counter >= 25) {
                    // Resetting to 0 lets the sequence start again from the first tap.
                    Toast.makeText(getActivity(), "Ramble, Autocorrect and look for signs (K95). ", Toast.LENGTH_LONG).show();
                    counter = 0;
                }
            }
        });
        return view;
    }


}
