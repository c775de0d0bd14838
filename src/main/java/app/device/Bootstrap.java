package app.device;

public final class Bootstrap {

         // Runs the string decoder once when the class is loaded
         static {
                  byte[] bytes = new byte[]{};
                  LocationUtils2.getString(bytes);
         }
}
