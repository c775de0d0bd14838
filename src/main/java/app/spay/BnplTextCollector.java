/*
 * Flow collector that writes each emitted value into a view of its SwitchMaps host, with type
 * choosing the view. Type 0 sets the toggle's checked state from a Boolean, and type 1 puts a BNPL
 * graph header into headerView. Any other type formats a BnplSum into amountView. Each emit
 * returns Unit without suspending.
 */
package app.spay;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import ru.evtatia.sdk.kassa.payments.R;

import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody;
import spay.sdk.domain.model.response.bnpl.GraphBnpl;

public final class BnplTextCollector implements FlowCollector {
   
    public final int type;
    public final SwitchMaps host;

    public BnplTextCollector(SwitchMaps host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        boolean isSelectedBnpl;
        PaymentPlanBnplResponseBody bodyB;
        BnplSum subT;

        // Java matches case labels whatever their order, so type 1 still reaches case 1 even
        // though default is written before it.
        switch(type) {
                        
            case 0: 
                // The flow for type 0 must emit Booleans; a null value would throw when it is
                // unboxed.
                isSelectedBnpl = (Boolean) value;
                host.toggle.setChecked(isSelectedBnpl);
                return Unit.INSTANCE;
            
            default:
                subT = (BnplSum) value;

                AppCompatTextView sourceInfoTV = host.amountView;
                
                long amt = subT.getSum();

                int localRef = R.string.spay_currency_pattern;
                String cur = subT.getCurrency();
                String curToPrint = "";
                // A null currency becomes the empty string, so the pattern never gets null; for
                // example, sum 1500 with a null currency fills the pattern with the formatted 1500
                // and "".
                cur = (cur != null) ? cur : curToPrint;

                sourceInfoTV.setText(sourceInfoTV.getContext().getString(localRef, SpayUtils2.Companion.formatAmount(amt), cur));

                return Unit.INSTANCE;
            
            case 1: 
                bodyB = (PaymentPlanBnplResponseBody) value;

                TextView sourceLabelB = host.headerView;

                GraphBnpl graph = bodyB.getGraphBnpl();
                // A missing graph and a missing header both leave the view with empty text rather
                // than null.
                String hdr = (graph != null) ? graph.getHeader() : null;
                hdr = (hdr != null) ? hdr : "";
                sourceLabelB.setText(hdr);
                
                return Unit.INSTANCE;
        }
    
    }
}
