/*
 * Refreshes a counter label when clicked, then pulses the image. Operation 0 reads the stored int
 * under "ob_er", and any other operation reads "ob_rank". A fully opaque image (alpha exactly 1.0)
 * shows the stored value. Any other alpha shows one less, so a stored 5 with a dimmed image shows
 * "4".
 */
package ai.solver;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui2.Dictionary;

public final class CounterClickListener implements View.OnClickListener {
    public final ImageView imageView;

    public final TextView textView;

    public final int operation;

    public CounterClickListener(ImageView imgView, TextView txtView, int operation) {
        this.operation = operation;
        imageView = imgView;
        textView = txtView;
    }

    @Override
    public void onClick(View view) {
        switch (operation) {
            case 0:
                int count = Dictionary.getStoredInt("ob_er");

                // The alpha test is an exact float comparison, so a value like 0.99 counts as not
                // opaque and shows the decremented number.
                if (imageView.getAlpha() == 1.0f) {
                    textView.setText(count + "");
                } else {
                    textView.setText((count - 1) + "");
                }
                DialogHelper.animatePulse(imageView);
                break;
            default:
                int boosters = Dictionary.getStoredInt("ob_rank");

                if (imageView.getAlpha() == 1.0f) {
                    textView.setText(boosters + "");
                } else {
                    textView.setText((boosters - 1) + "");
                }
                DialogHelper.animatePulse(imageView);
                break;
        }
    }
}
