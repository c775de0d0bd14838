/*
 * Hosts an AdView in a fragment and ties it to the fragment lifecycle. The unit id comes from the
 * unprefixed adUnitId layout attribute, onCreateView builds and initializes the view, pause and
 * resume are forwarded to it, and onDestroyView destroys it. load, forceRefresh and setListener do
 * nothing while no view exists.
 */
package com.dalretia.sdk;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalretia.sdk.util.Targeting;
import com.dalretia.sdk.util.aspects.DBGTrace;

@DBGTrace
public class AdFragment extends Fragment
{
	
	AdView view = null;
	String unit = null;
	
	@Override
	public void onInflate(Activity activity, AttributeSet attrs, Bundle savedInstanceState) 
	{
		super.onInflate(activity, attrs, savedInstanceState);

		if (attrs != null)
		{
			unit = attrs.getAttributeValue(null, "adUnitId");
		}
		
		Log.d("Unit:", String.valueOf(unit));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		view = new AdView(getActivity());

		// Without the attribute the view is created but never initialized with a unit.
		if (unit != null)
		{
			view.init(unit);
		}	
		
		// Runs on every view creation, including after the view is recreated.
		Targeting.Init(getActivity());
		
		return view;
	}

	@Override
	public void onResume()
	{
		super.onResume();
		if (view != null)
		{
			view.resume();
		}
	}

	@Override
	public void onPause()
	{
		if (view != null)
		{
			view.pause();
		}
		super.onPause();
	}

	@Override
	public void onDestroyView()
	{
		if (view != null)
		{
			view.destroy();
			// Nulled so later calls skip the destroyed view.
			view = null;
		}
		super.onDestroyView();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}

	@Override
	public void onDetach()
	{
		super.onDetach();
	}

	public void load()
	{
		if (view != null)
		{
			view.load();
		}
	}
	
	public void forceRefresh()
	{
		if (view != null)
		{
			view.forceRefresh();
		}
	}
	
	public void setListener(AdView.BannerAdListener l)
	{
		if (view != null)
		{
			view.setListener(l);
		}
	}

}
