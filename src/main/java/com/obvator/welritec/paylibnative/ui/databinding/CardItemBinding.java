/*
 * View binding for a card row: a ConstraintLayout holding a description, an icon and a name. bind
 * resolves these three in order and wraps them with the root. On the first child it cannot find,
 * it throws directly instead of calling SwitchHandler as the sibling bindings do.
 */
package com.obvator.welritec.paylibnative.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.rustore.sdk.billingclient.R;

public final class CardItemBinding
  implements ViewBinding
{
  public final TextView cardDescription;
  public final ImageView cardIcon;
  public final TextView cardName;
  public final ConstraintLayout rootView;
  
  public CardItemBinding(ConstraintLayout rootView, TextView cardDescription, ImageView cardIcon, TextView cardName)
  {
    this.rootView = rootView;
    this.cardDescription = cardDescription;
    this.cardIcon = cardIcon;
    this.cardName = cardName;
  }
  
  public static CardItemBinding bind(View view)
  {
    int id = R.id.card_description;
    // Lookups run description, icon, name, and id is updated before each one so the error names
    // the first absent child.
    TextView cardDescription = (TextView)ViewBindings.findChildViewById(view, id);
    if (cardDescription != null)
    {
      id = R.id.card_icon;
      ImageView cardIcon = (ImageView)ViewBindings.findChildViewById(view, id);
      if (cardIcon != null)
      {
        id = R.id.card_name;
        TextView cardName = (TextView)ViewBindings.findChildViewById(view, id);
        if (cardName != null) {
          // The root cast to ConstraintLayout comes last and throws ClassCastException if the
          // inflated root has another type.
          return new CardItemBinding((ConstraintLayout)view, cardDescription, cardIcon, cardName);
        }
      }
    }
    // Unlike the other bindings, this path always ends in an exception, so bind never returns
    // null. The message carries the full resource name of the failing id.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
  
  @Override
  public ConstraintLayout getRoot()
  {
    return rootView;
  }
}
