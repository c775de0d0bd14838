/*
 * An AlertDialog builder that puts the title, message and extra views into its own inflated layout
 * and makes the dialog fill the screen. The constructor inflates that layout and installs it as
 * the dialog view. The setters then fill or hide its title and message TextViews. create() takes a
 * snapshot of the window attributes with MATCH_PARENT width and height, and show() writes it back
 * to the shown dialog. The inherited show() calls create() first, so params is set in time.
 */
package app.ui2;

import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import sg.bigo.ads.R;

public final class FullscreenAlertBuilder extends AlertDialog.Builder {

    public final LinearLayout contentLayout;
    public WindowManager.LayoutParams params;
    public TextView titleView = null;
    public TextView messageView = null;
    public final ScrollView scrollView;

    /**
     * Icons are not supported by this layout. Both setIcon overloads throw a NullPointerException.
     */
    @Override
    public final AlertDialog.Builder setIcon(int iconId) {
        throw null;
    }

    @Override
    public final AlertDialog.Builder setIcon(Drawable icon) {
        throw null;
    }

    @Override
    public final AlertDialog.Builder setMessage(CharSequence message) {
        this.setMessageText(message);
        return (AlertDialog.Builder) this;
    }

    @Override
    public final AlertDialog.Builder setTitle(CharSequence title) {
        this.setTitleText(title);
        return (AlertDialog.Builder) this;
    }

    /**
     * The resource-id overloads only set text. Unlike the CharSequence versions, they do not
     * change visibility.
     */
    @Override
    public final AlertDialog.Builder setTitle(int titleId) {
        this.titleView.setText(titleId);
        return (AlertDialog.Builder) this;
    }

    @Override
    public final AlertDialog.Builder setMessage(int messageId) {
        this.messageView.setText(messageId);
        return (AlertDialog.Builder) this;
    }

    /**
     * The added view replaces the message area: both message and scroll view are hidden. It gets
     * weight 1 so it takes the remaining height under the title.
     */
    @Override
    public final AlertDialog.Builder setView(View view) {
        this.messageView.setVisibility(View.GONE);
        this.scrollView.setVisibility(View.GONE);
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        p.weight = 1.0f;
        view.setLayoutParams(p);
        this.contentLayout.addView(view);
        return this;
    }

    @Override
    public final AlertDialog show() {
        final AlertDialog dialog = super.show();

        dialog.getWindow().setAttributes(this.params);
        return dialog;
    }

    @Override
    public final AlertDialog create() {
        final AlertDialog dialog = super.create();
        params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        return dialog;
    }


    public FullscreenAlertBuilder(ContextThemeWrapper ctw) {
        super(ctw);
        this.contentLayout = (LinearLayout)View.inflate(ctw, R.layout.dialog_alert, null);
        this.titleView = (TextView)this.contentLayout.findViewById(R.id.title);
        this.messageView = (TextView)this.contentLayout.findViewById(R.id.message);
        this.scrollView = (ScrollView)this.contentLayout.findViewById(R.id.scrollView);
        super.setView((View)this.contentLayout);
    }

    /**
     * A null message hides the view. Otherwise the text is read as HTML, with "\n" turned into
     * "<br/>" so line breaks survive. The cast means only a String is accepted, not other
     * CharSequences.
     */
    public final void setMessageText(CharSequence message) {
        if (message == null) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(Html.fromHtml(((String) message).replace("\n", "<br/>"), Html.FROM_HTML_MODE_LEGACY));
        }
    }

    public final void setTitleText(CharSequence title) {
        if (title == null) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
    }

    /**
     * Unlike setView, this replaces the whole inflated layout as the dialog view, instead of
     * nesting the view inside it.
     */
    public final void setCustomView(View customView) {
        super.setView(customView);
        messageView.setVisibility(View.GONE);

    }


}
