/*
 * Wraps five child views of a row behind typed fields: a ConstraintLayout Barrier, a
 * HorizontalProgressBar, a TextCaption1View sub-title, a TagButtonView tag and a TextBodyView
 * title. inflate attaches the layout's views to the caller's parent and binds that parent, so the
 * parent is returned by getRoot. bind resolves each child by id in a fixed order and builds the
 * binding only when all five exist. Otherwise the first absent id is turned into a resource name
 * for the error message.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.button.TagButtonView;
import ru.evtatia.sdk.gui.widget.progress.HorizontalProgressBar;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;
import ru.evtatia.sdk.gui.widget.text.TextCaption1View;

import dispatch.SwitchHandler;

public final class YmGuiItemTagProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Barrier is a ConstraintLayout helper view that positions other views and draws nothing itself,
   * yet it is exposed here like the visible children.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final HorizontalProgressBar progress;

  @NonNull
  public final TextCaption1View subTitle;

  @NonNull
  public final TagButtonView tag;

  @NonNull
  public final TextBodyView title;

  private YmGuiItemTagProgressBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull HorizontalProgressBar progress, @NonNull TextCaption1View subTitle,
      @NonNull TagButtonView tag, @NonNull TextBodyView title) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.progress = progress;
    this.subTitle = subTitle;
    this.tag = tag;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YmGuiItemTagProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would leave no place to attach the views and nothing for bind to search, so it
    // is reported by name first.
    if (parent == null) {
      SwitchHandler.throwNullPointer("parent");
      return null;
    }
    // Attaching happens inside this inflate overload because parent is given as root; the returned
    // view is not needed since bind searches parent.
    inflater.inflate(R.layout.ym_gui_item_tag_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static YmGuiItemTagProgressBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error below.
    int id;
    missingId: {
      // The barrier is looked up first and counts as required like the visible children, so a
      // layout without it fails here before progress is even checked.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.progress;
      // The progress child must be a HorizontalProgressBar under the progress id; any other type
      // at that id does not match this field's type.
      HorizontalProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextCaption1View subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // A root lacking both tag and title reports tag, because tag is checked first.
      id = R.id.tag;
      TagButtonView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.title;
      TextBodyView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new YmGuiItemTagProgressBinding(rootView, barrier, progress, subTitle, tag, title);
    }
    SwitchHandler.throwNullPointer("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    // Only reached if the reporting call above returns; no binding is built.
    return null;
  }
}
