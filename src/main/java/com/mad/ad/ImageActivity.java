/*
 * Downloads an image from the URL passed in the launching intent and shows it above a bottom bar
 * with two buttons; OK lets the user save it as a PNG and close closes the screen. onCreate builds
 * the views once, choosing a ZoomableImageView on API 8 and later or a plain ImageView before
 * that. Each onStart reads the URL extra, wraps the view in an ImageTarget and starts a
 * BitmapLoadTask, which downloads on a background thread and hands the bitmap to the target on the
 * UI thread. With the storage permission held, OK opens a file-name dialog whose SaveImageListener
 * writes the file and reports the result; without it, the URL is opened through ACTION_VIEW. The
 * button images and the bar background are read from the jar on the class path, under the current
 * theme's folder.
 */
package com.mad.ad;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.Executors;
import java.util.jar.JarFile;

import unnamed.AdUtils;
import unnamed.Banner;
import unnamed.MacroProcessor;

/**
 * Shows an image loaded from a URL and lets the user save it
 */
public final class ImageActivity extends Activity {
    
    private static final String TAG = ImageActivity.class.getSimpleName();
    /**
     * Id given to the button bar so that the image view's ABOVE rule can refer to it; the relative
     * layout resolves that rule through this id.
     */
    private static final int layoutId = 37453;
    private ImageButton closeButton;
    private ImageButton okButton;
    /**
     * Set in every onStart from the intent extra; the OK button's browser fallback reads it.
     */
    String url;
    /**
     * Intent extra key that the launching code must fill; onStart calls getExtras() on the intent,
     * so the intent must carry an extras bundle.
     */
    private static final String EXTRA_URL = "url_to_load";
    /*
     * The following are set only once (in onCreate method)
     */
    private ImageView imageView;
    /**
     * Non-null only on API 8 and later, where it replaces imageView; onStart tests it to pick the
     * target, and showSaveDialog reads its bitmap.
     */
    ZoomableImageView zoomImage;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views are created here, once per activity instance, so that onStart, which can run again
        // when the activity returns to the front, only reloads the image into existing views.
        buildLayout();
    }

    private void buildLayout() {
        RelativeLayout rl = new RelativeLayout(this);
        LinearLayout buttonLayout = new LinearLayout(this);

        buttonLayout.setId(layoutId);
        // The bar is 40 density-independent pixels tall, e.g. 40 * 1.5 = 60 pixels on a screen
        // whose density factor is 1.5.
        RelativeLayout.LayoutParams blParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (40 * AdUtils.getDensity(ImageActivity.this)));
        blParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        blParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        blParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonLayout.setLayoutParams(blParams);
        buttonLayout.setBackgroundColor(android.graphics.Color.TRANSPARENT);

        /*
         * buttons
         */
        LinearLayout.LayoutParams btParams = new LinearLayout.LayoutParams(-1, -1);

        // Both buttons share these params; with equal weight 1 each, the two buttons split the bar
        // into equal halves.
        btParams.weight = 1;

        closeButton = new ImageButton(this);
        // Clearing the default background leaves only the state-list image set in setupButtons
        // visible.
        closeButton.setBackgroundDrawable(null);
        closeButton.setLayoutParams(btParams);

        okButton = new ImageButton(this);
        okButton.setBackgroundDrawable(null);
        okButton.setLayoutParams(btParams);

        // Added in this order, OK sits on the left half and close on the right half.
        buttonLayout.addView(okButton);
        buttonLayout.addView(closeButton);
        /*
         * buttons
         */
        buttonLayout.setBackgroundDrawable(new BitmapDrawable(loadThemedBitmap(ImageActivity.this, "bkgrnd.png")));
        // Width fills the parent and height wraps the content; the ABOVE rule keeps the image from
        // overlapping the button bar.
        RelativeLayout.LayoutParams webViewParams = new RelativeLayout.LayoutParams(-1, -2);

        webViewParams.addRule(RelativeLayout.ABOVE, layoutId);
        rl.addView(buttonLayout);

        // Exactly one of zoomImage and imageView is created, depending on the API level.
        if (Build.VERSION.SDK_INT >= 8) {
            zoomImage = new ZoomableImageView(this);
            zoomImage.setLayoutParams(webViewParams);
            rl.addView(zoomImage);
        } else {
            imageView = new ImageView(this);
            imageView.setLayoutParams(webViewParams);
            rl.addView(imageView);
        }

        ImageActivity.this.setContentView(rl);
    }

    @Override
    protected final void onStart() {
        super.onStart();
        // getString returns null when the key is missing; the download then fails inside the task
        // and the view receives a null bitmap.
        this.url = getIntent().getExtras().getString(EXTRA_URL);
        ImageTarget target;

        if (zoomImage != null) {
            target = new ImageTarget<ZoomableImageView>(ImageActivity.this, zoomImage); 
        } else { 
            target = new ImageTarget<ImageView>(ImageActivity.this, imageView);
        }
        // A new task is created on each onStart, because an AsyncTask instance can be executed
        // only once.
        BitmapLoadTask loadTask = new BitmapLoadTask(target);

        // Buttons are wired before the load starts, so close works while the image is still
        // downloading.
        setupButtons();
        startBitmapLoad(loadTask, url);
    }

    /**
     * From Honeycomb on, AsyncTask.execute runs tasks one after another on a shared thread, so the
     * task gets its own cached thread pool and starts at once; earlier levels already run execute
     * in parallel. A new pool is created on each call.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private static void startBitmapLoad(BitmapLoadTask loadTask, String url) {
        // if version earlier than Honeycomb, execute normal way
        if (Build.VERSION.SDK_INT >= 11) {
            loadTask.executeOnExecutor(Executors.newCachedThreadPool(), url);
        } else {
            loadTask.execute(url);
        }
    }

    private void setupButtons() {
        // Each state list holds only the not-pressed state, so while a button is pressed no image
        // matches and the button draws nothing.
        StateListDrawable sldClose = new StateListDrawable();

        sldClose.addState(new int[] {-android.R.attr.state_pressed}, new BitmapDrawable(loadThemedBitmap(ImageActivity.this, "close.png")));
        closeButton.setImageDrawable(sldClose);

        StateListDrawable sldOk = new StateListDrawable();

        sldOk.addState(new int[] {-android.R.attr.state_pressed}, new BitmapDrawable(loadThemedBitmap(ImageActivity.this, "ok.png")));
        okButton.setImageDrawable(sldOk);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Closing discards the loaded image; nothing is saved.
                finish();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                /*
                 * Show dialog
                 */
                if (checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    // The dialog only appears if the zoomable view already holds a bitmap.
                    showSaveDialog();
                } else {
                    // can't rely on permissions. Opening in browser instead
                    Intent intent = new Intent();    
                    intent.setAction(Intent.ACTION_VIEW);
                    // The URL is typed as text/html, so the intent resolves to activities that
                    // handle web pages.
                    intent.setDataAndType(Uri.parse(url), "text/html");
                    ImageActivity.this.startActivity(intent);
                }

            }


        });
    }


    /**
     * Reads the bitmap the zoomable view currently holds; when it is null, because the download
     * has not finished or produced nothing, no dialog is shown. The same EditText is the dialog's
     * content view and is handed to SaveImageListener, which reads the typed name when OK is
     * pressed.
     */
    private void showSaveDialog() {
        Bitmap resizedImageBitmap = zoomImage.getBitmap();

        if (resizedImageBitmap != null) {
            AlertDialog.Builder alert = new AlertDialog.Builder(this); 

            EditText input = new EditText(this); 
            final EditText result = input;
            final Bitmap bitmap = resizedImageBitmap;

            alert.setTitle("Save image").setMessage("Enter name of file").setPositiveButton("Ok", new SaveImageListener(result, bitmap))
            .setNegativeButton("Cancel", null)
            .setView(input)
            .create()
            .show();
        }
    }

    
    /*
     * Holds the view that receives the loaded bitmap
     */
    public class ImageTarget<T> {
        
        /**
         * Runs the banner text through MacroProcessor from the inside out: normalize, escape, fill
         * device macros, then app macros, then location macros, and finally unescape, returning
         * the result as a String.
         */
        public static String transformText(Banner b, Context context) {
            String text = b.getText();
            StringBuffer sb = new StringBuffer(text);
            String res = MacroProcessor.unescape(MacroProcessor.fillLocationMacros(MacroProcessor.fillAppMacros(MacroProcessor.fillDeviceMacros(MacroProcessor.escape(MacroProcessor.normalize(sb)),context), context), context)).toString();

            return res;
        }
        
        /**
         * Declared with the generic type, but setBitmap decides by the runtime class, so T itself
         * is not relied on.
         */
        T target;
        private ImageActivity owner;
        
        ImageTarget() {
        }
        
        /**
         * Because of erasure the cast is not checked here; an object of the wrong class only
         * surfaces in setBitmap as a ClassCastException.
         */
        @SuppressWarnings("unchecked")
        public ImageTarget(ImageActivity owner, Object target) {
            this.target = (T) target;
            
        }
        
        /**
         * Anything that is not a ZoomableImageView is cast to ImageView; a null bitmap is passed
         * on unchanged.
         */
        public final void setBitmap(Bitmap bitmap) {
            if (target instanceof ZoomableImageView) {
                ((ZoomableImageView) target).setBitmap(bitmap);
            } else {
                ((ImageView) target).setImageBitmap(bitmap);
            }
        }
    }
    
    /**
     * doInBackground runs on a worker thread and onPostExecute on the main thread, so the network
     * work stays off the UI thread while the view update stays on it.
     */
    final class BitmapLoadTask extends AsyncTask<String, Void, Bitmap> {

        private ImageTarget target;
        private ImageActivity owner;

        public BitmapLoadTask(ImageTarget target) {
            this.target = target;
        }
        
        private Bitmap loadBitmap(String... params) {
            // Only the first parameter is used; startBitmapLoad always passes exactly one URL.
            final String url = params[0];
            return downloadBitmap(url);
        }

        @Override
        protected final Bitmap doInBackground(String... params) {
            return loadBitmap(params);
        }

        private void applyBitmap(Bitmap result) {
            Bitmap bitmap = result;

            target.setBitmap(bitmap);
        }

        @Override
        protected final void onPostExecute(Bitmap result) {
            // Runs on the UI thread, so updating the view here is allowed; a failed download
            // delivers null.
            applyBitmap(result);
        }

        /**
         * Returns null when the URL is malformed, on any I/O error, or when decoding runs out of
         * memory, closing the stream and connection in each case; any other Throwable is rethrown
         * after the same cleanup. decodeStream itself returns null for data it cannot decode.
         */
        private static Bitmap downloadBitmap(String url) {
            Bitmap bitmap = null;
            BufferedInputStream in = null;
            HttpURLConnection connection = null;

            try {
                URL url2 = new URL(url);
                connection = (HttpURLConnection) url2.openConnection();
                connection.setDoInput(true);
                connection.setRequestProperty("Connection", "Keep-Alive");
                connection.connect();

                in = new BufferedInputStream(connection.getInputStream(), 8192);
                // The 8 KB buffer around the connection stream lets the decoder read in larger
                // chunks.
                bitmap = BitmapFactory.decodeStream(in);

                // On success the stream and connection are closed here; each catch block repeats
                // this cleanup because there is no finally block.
                in.close();
                connection.disconnect();
            } catch (MalformedURLException ex) {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException ex2) {
                        // BLOCK EMPTY
                    } 
                }

                if (connection != null) {
                    connection.disconnect();
                }
            } catch (IOException ex) {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException ex2) {
                        // BLOCK EMPTY
                    } 
                }

                if (connection != null) {
                    connection.disconnect();
                }
            } catch (OutOfMemoryError ex2) {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException ex) {
                        // BLOCK EMPTY
                    }
                }

                if (connection != null) {
                    connection.disconnect();
                }

                // Running out of memory on a large image becomes a null result instead of ending
                // the worker thread.
                bitmap = null;
            } catch (Throwable ex) {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException ex2) {
                        // BLOCK EMPTY
                    }
                }

                if (connection != null) {
                    connection.disconnect();
                }

                throw ex;
            }

            return bitmap;
        }


    }
    
    /**
     * Utility function, used to load images from jar resource
     * 
     * @param imageName Name of the image to load
     * @return Bitmap of the loaded image
     */
    private static Bitmap loadThemedBitmap(Context context, String imageName) {
        // The path is built as resource root, then current theme, then image name, so each theme
        // keeps its own copy of close.png, ok.png and bkgrnd.png; the theme is read on every call.
        Bitmap resource = loadBitmapResource(AdUtils.getResourceRoot(context) + "/" + AdStyleManager.getCurrentTheme() + "/" + imageName);
        
        return resource;
    }

    /**
     * Finds the resource URL through the class loader, strips a leading "file:" and everything
     * from the first "!" to get the archive path, then opens that jar and reads the entry with the
     * same resource name. For example "file:/a/lib.jar!/img.png" becomes "/a/lib.jar".
     */
    private static Bitmap loadBitmapResource(String resourceName) {
      Bitmap bitmap = null;
      InputStream in = null;
      JarFile jarFile = null;

      try {
          try {
              /*
               * jar:file:/home/me/project.war!/WEB-INF/lib/library.jar!/image.png
               */
              String filePathName = ImageActivity.class.getClassLoader().getResource(resourceName).getFile();
              if (filePathName.startsWith("file:")) {
                  filePathName = filePathName.substring(5);
              }

              int sep = filePathName.indexOf("!");
              // When there is no "!", the whole remaining path is opened as the jar file.
              if (sep > 0) {
                  filePathName = filePathName.substring(0, sep);
              }
              
              /*
               * Open up the jar file.
               */
              jarFile = new JarFile(filePathName);
              in = jarFile.getInputStream(jarFile.getJarEntry(resourceName));
              bitmap = BitmapFactory.decodeStream(in);

          } catch (Exception e) {
              // Any failure, including a resource the class loader cannot find (getResource
              // returns null), is logged and leaves the bitmap null.
              Log.e("Util", "Cannot extract bitmap: " + e.getMessage()); 
          } finally {
              if (in != null) {
                  in.close();
              }
              if (jarFile != null) {
                  jarFile.close();
              }
          }         
      } catch (Exception ex) {
          // Block empty
      }

      // The outer try only absorbs exceptions thrown while closing the stream or jar, so a bitmap
      // that was already decoded is still returned.
      return bitmap;
    }
    
    /**
     * When the dialog's positive button is pressed, writes the bitmap as a PNG under the typed
     * name and then shows a result dialog; status carries the outcome from the write to that
     * dialog's listener.
     */
    final class SaveImageListener implements DialogInterface.OnClickListener {
        private static final int STATUS_OK = 0;
        private static final int STATUS_UNSET = -1;
        private static final int STATUS_PENDING = 1;
        private static final int STATUS_FAILED = 2;
        private EditText input;
        private Bitmap bitmap;
        /**
         * Starts as STATUS_UNSET and is overwritten on each click; the result dialog's listener
         * reads it later, so it reflects the most recent save attempt.
         */
        int status = STATUS_UNSET;

        public SaveImageListener(EditText editText, Bitmap bitmap2) {
            this.input = editText;
            this.bitmap = bitmap2;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            // The name is used as typed with ".png" appended, so an empty name produces a file
            // called ".png".
            String fileName = input.getText().toString();
            File path = null;

            // API 8 and later use the shared public Pictures directory; earlier levels create a
            // Pictures folder at the storage root but store the file in a folder named after the
            // app label, also at the root.
            if (Build.VERSION.SDK_INT >= 8) {
                path = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES);
            } else {
                /*
                 * otherwise, we'll have to store it on the sdcard
                 */

                path = Environment.getExternalStorageDirectory();
                path.mkdir();

                new File(path, "Pictures" + "/").mkdir();

                path = new File(path, getAppLabel()+ "/"); //  "MyAppName/"
                path.mkdir();
            }
            File file = new File(path, fileName + ".png");

            // The labeled block lets a failed check jump past the write straight to the result
            // message, while the broadcast below still runs.
            save: {
                try {
                    // test if READ/WRITE is possible
                    if (ImageActivity.this.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                            || !Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                        status = STATUS_FAILED;
                        break save;
                    }

                    // mkdirs creates the public Pictures directory if needed; its result is not
                    // checked, so a missing directory shows up as createNewFile failing or an
                    // IOException.
                    path.mkdirs();
                    // An existing file with the same name is overwritten rather than rejected.
                    if (!file.exists() && !file.createNewFile()) {
                        status = STATUS_FAILED;
                        break save;
                    }
                    FileOutputStream fos = new FileOutputStream(file);
                    try {
                        // PNG is lossless, so the quality value 90 does not change the output.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                    } finally {
                        // Closing in finally releases the file even when compress throws.
                        fos.close();
                    }
                    status = STATUS_OK;
                } catch (IOException e) {
                    status = STATUS_FAILED; 
                }

                String message = (status == STATUS_OK) ? "File sucessfully stored!" : "Failed to save file...";

                AlertDialog.Builder builder = new AlertDialog.Builder(ImageActivity.this);
                builder.setMessage(message).setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        // Only a successful save closes the activity, so after a failure the user
                        // stays on the image and can try again.
                        if (status == STATUS_OK) {
                            ImageActivity.this.finish();
                        }
                    }
                }).show();
            }

            // Always broadcast, even after a failure, so that media scanners pick up the target
            // file.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
            ImageActivity.this.sendBroadcast(intent);
        }

        /**
         * Same test as inside onClick: true only when the permission is granted and external
         * storage is mounted; storage state is not queried when the permission is missing.
         */
        private boolean isStorageWritable() {
            return ImageActivity.this.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED ? Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) : false;
        }

        /**
         * Falls back to "(unknown)" when the package lookup fails, so the folder name built from
         * it is never null.
         */
        private String getAppLabel() {
            PackageManager packageManager = getApplicationContext().getPackageManager();          
            ApplicationInfo appInfo = null;

            try {
                appInfo = packageManager.getApplicationInfo( getPackageName(), 0);
            } catch (final PackageManager.NameNotFoundException e) {
                // Block empty
            }

            String title = (appInfo != null) ? (String)(packageManager.getApplicationLabel(appInfo)) : "(unknown)";

            return title;
        }

        /**
         * Follows the same steps as onClick's save block but leaves with return on a failed check,
         * so no result dialog is shown in that case, and it sends no media-scan broadcast.
         */
        @TargetApi(Build.VERSION_CODES.FROYO)
        private void saveBitmap(String fileName) {
            File path = null;

            if (Build.VERSION.SDK_INT >= 8) {
                path = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES);
            } else {
                /*
                 * otherwise, we'll have to store it on the sdcard
                 */

                path = Environment.getExternalStorageDirectory();
                path.mkdir();

                new File(path, "Pictures" + "/").mkdir();

                path = new File(path, getAppLabel()+ "/"); //  "MyAppName/"
                path.mkdir();
            }
            File file = new File(path, fileName + ".png");

            try {
                // test if READ/WRITE is possible
                if (ImageActivity.this.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                        || !Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    status = STATUS_FAILED;
                    return;
                }

                path.mkdirs();
                if (!file.exists() && !file.createNewFile()) {
                    status = STATUS_FAILED;
                    return;
                }
                FileOutputStream fos = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                status = STATUS_OK;
            } catch (IOException e) {
                status = STATUS_FAILED; 
            }

            String message = (status == STATUS_OK) ? "File sucessfully stored!" : "Failed to save file...";

            AlertDialog.Builder builder = new AlertDialog.Builder(ImageActivity.this);
            builder.setMessage(message).setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    if (status == STATUS_OK) {
                        ImageActivity.this.finish();
                    }
                }
            }).show();
        }

        /**
         * Shows the message for the current status and must be called after status is set, since
         * STATUS_UNSET shows the failure text.
         */
        private void showResultDialog() {
            String message = (status == STATUS_OK) ? "File sucessfully stored!" : "Failed to save file...";

            AlertDialog.Builder builder = new AlertDialog.Builder(ImageActivity.this);
            builder.setMessage(message).setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    if (status == STATUS_OK) {
                        ImageActivity.this.finish();
                    }
                }
            }).show();
        }

    }
}
