package com.telmerel.mobi;

import com.telmerel.mobi.MobiView.ErrorCode;

public interface AdRequestListener {

	/**
    * Called when an ad is clicked and about to return to the application.
    */
   void onAdClick(String url);

   /**
    * Called when an ad fails to load.
    */
   void onFailedToReceiveAd(ErrorCode errorCode);
   
   /**
    *  Рекламу показали 
    */
   void onDisplayAd();
   
   /**
    * Рекламу закрыли
    */
   void onCloseAd(int reason);
   
}
