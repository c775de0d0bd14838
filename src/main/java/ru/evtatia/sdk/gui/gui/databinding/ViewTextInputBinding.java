/*
 * Gives typed access to an animator, an edit text and a text input layout inside a view tree.
 * inflate adds the view_text_input views to the given parent and then binds from that parent, so
 * the parent becomes the binding's root. bind can also be used alone on any tree that already
 * holds those IDs.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.evtatia.sdk.gui.gui.R;

import dispatch.SwitchHandler;

public final class ViewTextInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewAnimator animator;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final TextInputLayout inputLayout;

  private ViewTextInputBinding(@NonNull View rootView, @NonNull ViewAnimator animator,
      @NonNull AppCompatEditText editText, @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.animator = animator;
    this.editText = editText;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextInputBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found; with the
    // animator present but no edit_text child, the message names edit_text.
    missingId: {
      id = R.id.animator;
      ViewAnimator animator = ViewBindings.findChildViewById(rootView, id);
      if (animator == null) {
        break missingId;
      }

      id = R.id.edit_text;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      return new ViewTextInputBinding(rootView, animator, editText, inputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    SwitchHandler.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static ViewTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The non-null annotation is not checked at run time, so a null parent is reported by name
    // before anything is inflated.
    if (parent == null) {
      SwitchHandler.throwNullPointer("parent");
      return null;
    }
    // This inflate overload attaches the new views to parent, which is why bind searches from
    // parent and not from the returned view.
    inflater.inflate(R.layout.view_text_input, parent);
    return ViewTextInputBinding.bind(parent);
  }
}
