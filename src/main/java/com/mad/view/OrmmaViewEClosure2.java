/*
 * Click listener for the expand handler: on tap it posts a task that clears the view's expanded
 * flag, calls the close handler, then detaches any overlay view from the window.
 */
package com.mad.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import unnamed.CloseHandler;

final class OrmmaViewEClosure2 implements View.OnClickListener {
	final OrmmaView.ExpandHandler parent;
	final CloseHandler closeHandler;

	OrmmaViewEClosure2(OrmmaView.ExpandHandler owner, CloseHandler handler) {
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
				// overlayView is static, so it is shared by every OrmmaView, and removal is
				// skipped when it is null; the cast requires the view's context to be an Activity.
				if (OrmmaView.overlayView != null) {
					((ViewGroup)((Activity)parent.ormmaView.getContext())
							.getWindow().getDecorView())
							.removeView(OrmmaView.overlayView);
				}
			}

		});
	}
}
