/*
 * Two event types whose toString returns the label, "click" or "invitationAccept", rather than the
 * constant name.
 */
package app.ads2;

public enum EventType2 {
   CLICK("click"),
   INVITATION_ACCEPTED("invitationAccept");

   public final String label;

   private EventType2(String label) {
      this.label = label;
   }

   @Override
   public final String toString() {
      return this.label;
   }
}
