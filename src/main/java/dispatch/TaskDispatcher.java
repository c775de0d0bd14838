/*
 * Pairs one stored target with a type code and implements many callback interfaces, casting the
 * target to the type the called interface needs. Most methods forward directly. The methods
 * a(Object) and invoke switch on type, and execute runs one of four database jobs in SQLite
 * transactions. Each instance must be built with a target that matches the interface it is used
 * through, or the casts throw ClassCastException.
 */
package dispatch;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.view.Display;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers;
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule;
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule;
import com.maticoo.sdk.video.exo.M;
import com.maticoo.sdk.video.exo.mediacodec.C;
import com.maticoo.sdk.video.exo.mediacodec.D;
import com.my.target.InstreamResearch;
import com.my.target.a3_2;
import com.my.target.a5_2;
import com.my.target.s3_2;
import com.my.target.t_2;
import com.my.target.u3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import yads.as;
import yads.bc2;
import yads.cw0;
import yads.f73;
import yads.ig0;
import yads.jk1;
import yads.ne2;
import yads.nf1;
import yads.nx0;
import yads.pj3;
import yads.pp2;
import yads.q20;
import yads.qh3;
import yads.qp;
import yads.ta0;
import yads.tx0;
import yads.u31;
import yads.us1;
import yads.uu0;
import yads.vh3;
import yads.wk1;
import yads.xk1;
import yads.xn0;
import yads.xy0;
import yads.yj2;
import yads.yk3;
import yads.zf3;
import yads.zj2;

public final class TaskDispatcher implements zj2, yk3, pp2, ta0, qp, xy0, u31, qh3, wk1, nf1, as, bc2, y3.b_2, com.obvator.welritec.paylibpayment.impl.domain.network.data.f.a_2, Continuation, C, a5.b_2, wh.f, ProgramaticContextualTriggers.Listener, MetricsLoggerClient.EngagementMetricsLoggerInterface, s3_2.b_2, a3_2.b_2, com.my.target.f1_2.a_2 {
  public final int type;
  public final Object target;

  public TaskDispatcher(Object value, int i) {
    type = i;
    target = value;
  }

  @Override
  public int a(Object object) {
    // Type 8 reads an nx0 target; every other type treats the target as M.
    switch (type) {
      case 8:
        return xk1.a((nx0) target, (jk1) object);
    }
    return D.a((M) target, (com.maticoo.sdk.video.exo.mediacodec.q_2) object);
  }

  @Override
  public Object apply(Object object) {
    return ((tx0) target).a((f73) object);
  }

  public void b(Display display) {
    ((vh3) target).a(display);
  }

  @Override
  public Object execute() {
    // Each case opens a transaction, marks it successful only after its work finishes, and ends it
    // in finally, so an exception rolls back every change made inside it.
    int mode = type;
    Object obj = target;
    switch (mode) {
      case 20:
        // Type 20 reads every log_event_dropped row; the row mapper gets the store, an empty map
        // and a fresh collector, and the result of t is returned after commit.
        z4.h store = (z4.h) obj;
        int unused = v4.a_2.e;
        b1.d collector = new b1.d(24, false);
        collector.c = null;
        collector.d = new ArrayList();
        collector.e_3 = null;
        collector.f = "";
        HashMap hashMap = new HashMap();
        SQLiteDatabase db = store.m();
        db.beginTransaction();
        try {
          Object query = z4.h.t(db.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new androidx.transition.a_2(store, hashMap, collector, 24));
          db.setTransactionSuccessful();
          return query;
        } finally {
          db.endTransaction();
        }
      case 21:
        z4.h store2 = (z4.h) obj;
        // The cutoff is the clock time minus e.d; for example, 10000 minus 3000 gives 7000, so
        // events stamped before 7000 are counted and then deleted.
        long time = store2.c.getTime() - store2.e.d;
        SQLiteDatabase db2 = store2.m();
        db2.beginTransaction();
        try {
          String[] selectionArgs = {String.valueOf(time)};
          Cursor cursor = db2.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", selectionArgs);
          try {
            Cursor reader = cursor;
            // Each grouped row records its count under MESSAGE_TOO_OLD for its transport name, so
            // the drops are recorded before the rows are removed.
            while (reader.moveToNext()) {
              int count = reader.getInt(0);
              String transportName = reader.getString(1);
              v4.c_2 dropReason = v4.c_2.MESSAGE_TOO_OLD;
              store2.q(count, dropReason, transportName);
            }
          } finally {
            // Closing in finally releases the cursor even if recording a drop throws.
            cursor.close();
          }
          // Uses the same cutoff argument, so the deleted rows match the counted ones inside the
          // transaction; the deleted row count is returned boxed.
          int delete = db2.delete("events", "timestamp_ms < ?", selectionArgs);
          db2.setTransactionSuccessful();
          return Integer.valueOf(delete);
        } finally {
          db2.endTransaction();
        }
      case 22:
        // For type 22 the target is a y4.e, and the store is taken from its i field.
        z4.h store3 = (z4.h) ((y4.e) obj).i;
        SQLiteDatabase db3 = store3.m();
        db3.beginTransaction();
        try {
          // Clears all dropped-event rows and stamps the current clock time as
          // last_metrics_upload_ms; both changes commit together.
          db3.compileStatement("DELETE FROM log_event_dropped").execute();
          db3.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store3.c.getTime()).execute();
          db3.setTransactionSuccessful();
          return null;
        } finally {
          db3.endTransaction();
        }
    }
    // Any type other than 20 to 22 lands here and expects a b1.d whose d holds the store and whose
    // e_3 receives each transport context.
    b1.d initializer = (b1.d) obj;
    SQLiteDatabase db4 = ((z4.h) initializer.d).m();
    db4.beginTransaction();
    Object query2;
    try {
      // Selects each distinct transport context that still has at least one event, mapped to
      // s4.p_2 entries by the xg.a_2 row mapper.
      query2 = z4.h.t(db4.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new xg.a_2(15));
      db4.setTransactionSuccessful();
    } finally {
      db4.endTransaction();
    }
    // Runs after the transaction has ended, so the database is no longer held while each context
    // is handed on with 1 and false.
    for (s4.p_2 transportContext : (List<s4.p_2>) query2) {
      ((sn.d) initializer.e_3).y(transportContext, 1, false);
    }
    return null;
  }

  @Override
  public void h() {
    ((v3.b_2) target).i();
  }

  @Override
  public void invoke(Object object) {
    // Type 9 calls an instance method on an xn0 target; types 10 to 12 and any other value call
    // static xn0 helpers overloaded on the target's class.
    switch (type) {
      case 9:
        ((xn0) target).a((ne2) object);
        return;
      case 10:
        xn0.a((us1) target, (ne2) object);
        return;
      case 11:
        xn0.a((ig0) target, (ne2) object);
        return;
      case 12:
        xn0.a((q20) target, (ne2) object);
        return;
    }
    xn0.a((pj3) target, (ne2) object);
  }

  @Override
  public void logEvent(byte[] bytes) {
    TransportClientModule.a((com.google.firebase.messaging.q_2) target, bytes);
  }

  @Override
  public void onEventTrigger(String trigger) {
    ProgrammaticContextualTriggerFlowableModule.a((wh.e) target, trigger);
  }

  @Override
  public Object then(Task task) {
    AuthCredential authCredential = (AuthCredential) target;
    // On success, links the stored credential to the result's user and returns that new Task; on
    // failure, returns the original task so the chain keeps its failure.
    if (task.isSuccessful()) {
      return ((AuthResult) task.getResult()).getUser().linkWithCredential(authCredential);
    }
    return task;
  }

  @Override
  public void b() {
    ((a5_2) target).g();
  }

  @Override
  public long a(long value) {
    return ((cw0) target).a(value);
  }

  @Override
  public Object a(com.obvator.welritec.paylibpayment.impl.domain.network.data.h requestInfo) {
    return com.obvator.welritec.paylibpayment.impl.domain.network.products.a_2.a((com.obvator.welritec.paylibpayment.impl.domain.network.products.a_2) target, requestInfo);
  }

  @Override
  public void a() {
    zf3.a((zf3) target);
  }

  @Override
  public void a(long first, long second, long third) {
    ((yj2) target).a(first, second, third);
  }

  @Override
  public void a(Drawable drawable) {
    uu0.a((uu0) target, drawable);
  }

  @Override
  public void a(t_2 source, com.my.target.m_2 item) {
    ((InstreamResearch) target).a((u3) source, item);
  }

  @Override
  public void a(boolean flag) {
    ((a3_2) target).a(flag);
  }

  /**
   * Forwards the event and the stored module to a static helper; the target must be a
   * ProgrammaticContextualTriggerFlowableModule.
   */
  @Override
  public void a(hi.h event) {
    ProgrammaticContextualTriggerFlowableModule.b((ProgrammaticContextualTriggerFlowableModule) target, event);
  }
}
