package app.log;

import helpers.CacheFileHelper;
import single.ResultCallback;
public final class CometTask extends CacheFileHelper {
    public final String command;
    public final String login;
   public final String[] names;
   public final String[] values;

    public CometTask(String command, String[] names, String[] values, String login) {
        this.command = command;
       this.login = login;
        this.names = names;
        this.values = values;
    }

   /**
    * Success needs a non-null, non-empty answer that does not start with "error". Every other outcome,
    * including exceptions, reaches onError with the login and command in the message.
    */
   @Override
    public final void subscribeInternal(ResultCallback resultCallback) {
       try {
          String query = CometClient.buildQuery(this.names, this.values);
            // Builds the same path as CometClient.request, so both go through execute without
            // persistence.
            String answer = CometClient.execute("/mcomet.ashx?cmd=" + this.command + "&login=" + this.login + query, false);
            if (answer != null && !answer.isEmpty() && !answer.startsWith("error")) {
               resultCallback.onSuccess(answer);
               return;
           }
           resultCallback.onError(new Throwable("Comet error: " + answer + ", " + this.login + ", " + this.command));
       } catch (Exception e) {
          resultCallback.onError(new Throwable(e));
     }
}
}
