/*
 * Click listener for the overlay handler that posts a task to mark the OrmmaView as not expanded,
 * run the given close handler, and take the overlay off the activity window.
 */
package com.mad.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import unnamed.CloseHandler;

final class OrmmaViewFClosure2 implements View.OnClickListener {
	final OrmmaView.OverlayHandler parent;
	final CloseHandler closeHandler;

	OrmmaViewFClosure2(OrmmaView.OverlayHandler owner, CloseHandler handler) {
		this.parent = owner;
		this.closeHandler = handler;
	}

	@Override
	public final void onClick(View view) {
		this.parent.ormmaView.handler.post(new Runnable() {

			@Override
			public final void run() {
				parent.ormmaView.expanded = false;
				closeHandler.close();
				// The overlay is removed from the window's decor view only if the static
				// overlayView is set, and this needs the view's context to be an Activity.
				if (OrmmaView.overlayView != null) {
					((ViewGroup)((Activity)parent.ormmaView.getContext())
							.getWindow().getDecorView())
							.removeView(OrmmaView.overlayView);
				}
			}

		});
	}
}
