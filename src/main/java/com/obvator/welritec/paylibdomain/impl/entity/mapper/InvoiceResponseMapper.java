/*
 * Converts invoice-service responses into the domain Invoice, into PaymentStatusPayload and into
 * typed WelriTecServiceFailure objects. resolveInvoice is the entry point that checks the invoice
 * status and error code. It either throws one of the failure builders or calls toInvoice.
 * toInvoice builds the result from toCards, toPaymentWays, toPaymentInstrument, loyaltyState and
 * orderDescription. Every method is static and the only shared state is the masker regex, which
 * describeCard and toPaymentStatusPayload both use. Enum constants the switches do not list lead
 * to MultiTypeDispatcher.throwCodedFlag, followed by a null return.
 */
package com.obvator.welritec.paylibdomain.impl.entity.mapper;

import checks.FeatureLog;

import app.ui.compat.MultiTypeDispatcher;

import com.obvator.welritec.paylibdomain.api.entity.PaymentStatus;
import com.obvator.welritec.paylibdomain.api.entity.PaymentStatusPayload;
import com.obvator.welritec.paylibpayment.api.domain.entity.CardWithLoyalty;
import com.obvator.welritec.paylibpayment.api.domain.entity.Invoice;
import com.obvator.welritec.paylibpayment.api.domain.entity.Loyalty;
import com.obvator.welritec.paylibpayment.api.domain.entity.PaymentInstrument;
import com.obvator.welritec.paylibpayment.api.domain.entity.PaymentWay;
import com.obvator.welritec.paylibpayment.api.domain.entity.error.WelriTecServiceFailure;
import com.obvator.welritec.paylibpayment.api.network.entity.ErrorModel;
import com.obvator.welritec.paylibpayment.api.network.entity.invoice.AvailablePaymentMethod;
import com.obvator.welritec.paylibpayment.api.network.entity.invoice.AvailablePaymentMethodType;
import com.obvator.welritec.paylibpayment.api.network.entity.invoice.InvoiceBankInfo;
import com.obvator.welritec.paylibpayment.api.network.entity.invoice.InvoiceCard;
import com.obvator.welritec.paylibpayment.api.network.entity.invoice.InvoiceCardPaymentWay;
import com.obvator.welritec.paylibpayment.api.network.entity.invoice.InvoiceLoyalty;
import com.obvator.welritec.paylibpayment.api.network.entity.invoice.InvoiceModel;
import com.obvator.welritec.paylibpayment.api.network.entity.invoice.InvoiceOrder;
import com.obvator.welritec.paylibpayment.api.network.entity.invoice.InvoicePaymentInfo;
import com.obvator.welritec.paylibpayment.api.network.entity.invoice.InvoicePaymentParams;
import com.obvator.welritec.paylibpayment.api.network.entity.invoice.InvoiceStatus;
import com.obvator.welritec.paylibpayment.api.network.response.RequestMeta;
import com.obvator.welritec.paylibpayment.api.network.response.invoice.GetInvoiceResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import collections.ArrayUtilsKt;
import collections.ByteUtils;
import collections.CollectionUtils;

import text.TextRegex;

/**
 * Has only static methods and one static regex, so there is no instance state, and being abstract
 * it cannot be instantiated directly.
 */
public abstract class InvoiceResponseMapper {

    // Matches the mask characters of a masked card number.
    public static final TextRegex masker = new TextRegex("[*X}]");

    /**
     * Builds the domain Invoice for the given id from a service response. Each nested read checks
     * the invoice and its order for null, and missing text falls back to an empty string. The
     * order amount is the only field without a default. If a helper hits an unlisted enum constant
     * and returns null, that null is passed into the Invoice constructor.
     */
    public static final Invoice toInvoice(GetInvoiceResponse response, String id) {
        Number orderAmount;

        InvoiceModel invoice = response.getInvoice();
        String orderId = null;
        InvoiceOrder order = invoice != null ? invoice.getOrder() : null;
        // Shared empty-string fallback for orderId and image.
        String str = "";

        if (order != null) {
            orderId = order.getOrderId();
        }
        if (orderId == null) {
            orderId = str;
        }
        String image = response.getImage();
        if (image == null) {
            image = str;
        }

        InvoiceModel invoice1 = response.getInvoice();
        // The purpose is preferred over the description; see orderDescription.
        String orderDesc = orderDescription(invoice1 != null ? invoice1.getOrder() : null);

        Invoice result;
        InvoiceModel invoice2 = response.getInvoice();
        if (invoice2 != null) {
            InvoiceOrder order2 = invoice2.getOrder();
            if (order2 != null) {
                orderAmount = order2.getAmount();
            } else {
                orderAmount = null;
            }
        } else {
            orderAmount = null;
        }

        long amount;
        // Without an order amount no Invoice is built at all.
        if (orderAmount != null) {

            String visualAmount;
            InvoicePaymentParams paymentParams;
            PaymentInstrument instrument;
            Boolean isSubscription, canSaveBindings;

            // Number.longValue drops any fraction of a floating value, so a Double 150.75 becomes
            // 150.
            amount = orderAmount.longValue();

            InvoiceModel invoice3 = response.getInvoice();
            // The visual amount becomes "" when the invoice, the order or the value itself is
            // missing.
            String value = "";
            if (invoice3 != null) {

                InvoiceOrder order3 = invoice3.getOrder();
                if (order3 != null) {
                    visualAmount = order3.getVisualAmount();
                    if (visualAmount != null) {
                        value = visualAmount;
                    }
                }
            }
            InvoiceModel invoice4 = response.getInvoice();
            if (invoice4 != null) {
                InvoiceOrder order4 = invoice4.getOrder();
                if (order4 != null) {
                    // The visualAmount variable is reused here to hold the currency, which stays
                    // null when absent and is passed as the seventh constructor argument.
                    visualAmount = order4.getCurrency();
                } else {
                    visualAmount = null;
                }
            } else {
                visualAmount = null;
            }
            // Neither helper accepts a null list, since each calls iterator() on its argument.
            List cards = toCards(response.getCards());
            List methods = toPaymentWays(response.getMethods());
            InvoicePaymentInfo paymentInfo = response.getPaymentInfo();
            if (paymentInfo != null) {
                paymentParams = paymentInfo.getPaymentParams();
            } else {
                paymentParams = null;
            }
            if (paymentParams != null) {
                // A paymentParams block is mapped only when present; NEW and SBOLPAY_DEEPLINK are
                // the only types that can yield a non-null instrument.
                instrument = toPaymentInstrument(paymentParams);
            } else {
                instrument = null;
            }
            // Reads the raw response cards again rather than the mapped list, because loyaltyState
            // works on InvoiceCard.
            Invoice.LoyaltyInfoState loyaltyInfoState = loyaltyState(response.getCards());
            InvoiceModel invoice5 = response.getInvoice();
            if (invoice5 != null) {
                isSubscription = invoice5.isSubscription();
            } else {
                isSubscription = null;
            }
            if (isSubscription == null) {
                // A missing subscription flag means the invoice is not a subscription.
                isSubscription = new Boolean(false);
            }

            InvoiceModel invoice6 = response.getInvoice();
            if (invoice6 != null) {
                canSaveBindings = invoice6.getCanSaveBindings();
            } else {
                canSaveBindings = null;
            }
            if (canSaveBindings == null) {
                // Unlike the subscription flag, a missing canSaveBindings defaults to true, so
                // saving bindings is allowed unless the response says otherwise.
                canSaveBindings = new Boolean(true);
            }

             result = new Invoice(
                     id, orderId, image, orderDesc, amount,
                     value,
                     visualAmount, cards, methods,
                    instrument, loyaltyInfoState,
                    isSubscription.booleanValue(), canSaveBindings.booleanValue()
            );


        } else {

            // Reached only when the order amount is absent; if this call returns instead of
            // throwing, the method yields null, which resolveInvoice turns into an InvoiceError.
            FeatureLog.throwRequiredValueWasNull("Required value was null.");
            result = null;
        }

        return result;
    }

    /**
     * Maps the offered payment methods to domain PaymentWay objects, copying each method's action
     * and disclaimer. A method with a null type or with SBOLPAY_DEEPLINK produces no entry, so the
     * result can be shorter than the input. The remaining methods keep their order, and an empty
     * input gives an empty result.
     */
    public static final List<PaymentWay> toPaymentWays(List<AvailablePaymentMethod> methods) {

        ArrayList arrayList = new ArrayList();
        Iterator it = methods.iterator();

        while (it.hasNext()) {
            AvailablePaymentMethod method = (AvailablePaymentMethod) it.next();

            AvailablePaymentMethodType type = method.getMethod();
            PaymentWay.Type typeCheck = null;
            if (type == null) {
                typeCheck = null;
            } else {

                switch (type) {

                    case CARD: typeCheck = PaymentWay.Type.CARD;break;
                    case MOBILE: typeCheck = PaymentWay.Type.MOBILE;break;
                    case NEW: typeCheck = PaymentWay.Type.NEW;break;
                    case TPAY: typeCheck = PaymentWay.Type.TPAY;break;
                    case SBOLPAY: typeCheck = PaymentWay.Type.SBOLPAY;break;
                    case SBP: typeCheck = PaymentWay.Type.SBP;break;
                    // The deeplink variant has no PaymentWay counterpart and is dropped below;
                    // toPaymentInstrument is where it turns into a SbolPay instrument.
                    case SBOLPAY_DEEPLINK: typeCheck = null; break;
                    default:
                        // Any constant not listed discards the whole list: if the flag call
                        // returns, the method returns null rather than the ways mapped so far.
                        MultiTypeDispatcher.throwCodedFlag();
                        return null;
                }
            }

            PaymentWay check;
            PaymentWay pawd;
            if (typeCheck != null) {
                pawd = new PaymentWay(typeCheck, method.getAction(), method.getDisclaimer());
            } else {
                pawd = null;
            }
            check = pawd;

            if (check != null) {
                arrayList.add(check);
            }
        }
        return ByteUtils.toList(arrayList);
    }

    /**
     * Maps each InvoiceCard one to one to a CardWithLoyalty, in input order and with no filtering.
     * A missing image or bank name becomes "", and when a loyalty block is present it is copied
     * field by field into a domain Loyalty.
     */
    public static final List<CardWithLoyalty> toCards(List<InvoiceCard> cards) {
        CardWithLoyalty.PaymentWay pay;
        // The value from collectionSizeOrDefault is used only as the ArrayList's initial capacity,
        // not as a limit.
        ArrayList samples = new ArrayList(CollectionUtils.collectionSizeOrDefault(cards, 10));
        Iterator it = cards.iterator();

        while (it.hasNext()) {

            InvoiceCard invoiceCard = (InvoiceCard) it.next();

            // cardWithMaxId later parses this text with Integer.parseInt, so when several cards
            // are compared the ids must be decimal integers that fit in an int.
            String cardId = String.valueOf(invoiceCard.getId());
            String descCard = describeCard(invoiceCard);

            String image = invoiceCard.getImage();
            String imageOrEmpty = image;
            if (image == null) {
                imageOrEmpty = "";
            }

            InvoiceBankInfo bankInfo = invoiceCard.getBankInfo();
            String bankName = "";
            if (bankInfo != null) {
                String name = bankInfo.getName();

                if (name != null) {
                    bankName = name;
                }
            }
            // Availability is kept apart from the loyalty block; loyaltyState uses it to tell
            // READY_TO_LOAD from NONE.
            boolean loyaltyAvailability = invoiceCard.getLoyaltyAvailability();
            InvoiceLoyalty loyalty1 = invoiceCard.getLoyalty();

            Loyalty loyalty2;
            if (loyalty1 == null) {
                loyalty2 = null;
            } else {
                loyalty2 = new Loyalty(loyalty1.getServiceCode(), loyalty1.getMinAmount(), loyalty1.getMaxAmount(),
                        loyalty1.getVisualAmount(), loyalty1.getLabel(), loyalty1.getVisualLabel());
            }
            InvoiceCardPaymentWay paymentWay = invoiceCard.getPaymentWay();
            // A null payment way stays null on the card rather than becoming UNDEFINED.
            if (paymentWay == null) {
                pay = null;
            } else {

                switch (paymentWay) {

                    case CARD: pay = CardWithLoyalty.PaymentWay.CARD; break;
                    case MOBILE: pay = CardWithLoyalty.PaymentWay.MOBILE; break;
                    case SBOLPAY: pay = CardWithLoyalty.PaymentWay.SBOLPAY; break;
                    case SBP: pay = CardWithLoyalty.PaymentWay.SBP; break;
                    case TBANK: pay = CardWithLoyalty.PaymentWay.TBANK; break;
                    case WEB: pay = CardWithLoyalty.PaymentWay.WEB; break;
                    case UNDEFINED: pay = CardWithLoyalty.PaymentWay.UNDEFINED; break;
                    default:
                        // As in toPaymentWays, an unlisted constant makes the method return null
                        // for all cards, dropping those already mapped.
                        MultiTypeDispatcher.throwCodedFlag();
                        return null;
                }
            }
            CardWithLoyalty card = new CardWithLoyalty(cardId, descCard, imageOrEmpty, bankName, loyaltyAvailability, loyalty2, pay);
            samples.add(card);
        }
        return samples;
    }

    /**
     * Formats a card label from the payment system followed by the masked number, with " " as the
     * separator passed to joinToString. Every '*', 'X' or '}' in the number becomes a bullet, so a
     * payment system VISA with number 4111 **** 1111 gives the parts VISA and 4111 •••• 1111.
     */
    public static final String describeCard(InvoiceCard card) {
        String paymentSystem = card.getPaymentSystem();
        String maskedNumber = card.getMaskedNumber();
        return ByteUtils.joinToString(ArrayUtilsKt.filterNotNull(new String[]{
                paymentSystem, maskedNumber != null ? masker.replace(maskedNumber, "•") : null
        }), " ", null, null, null, 62
        );
    }

    /**
     * Returns the order's purpose if set, otherwise its description, otherwise "". A null order
     * also gives "". With purpose null and description "Coffee" the result is "Coffee", while a
     * purpose of "Gift" wins even when a description is set.
     */
    public static final String orderDescription(InvoiceOrder order) {
        String str = "";
        if (order != null) {
            String purpose = order.getPurpose();
            if (purpose != null) {
                return purpose;
            }
        }
        if (order == null) {
            return str;
        }
        String description = order.getDescription();
        if (description == null) return str;
        else return description;
    }

    /**
     * True only when an error model is present and its code is 0. A missing error gives false, so
     * resolveInvoice does not accept a CREATED invoice that arrives without an error block.
     */
    public static final boolean isZeroCode(ErrorModel errorModel) {
        boolean z = false;

        if (errorModel != null && errorModel.getCode() == 0) {
            z = true;
        }
        return z;
    }

    /**
     * PAID and CONFIRMED count as paid; a null status simply gives false, because only ==
     * comparisons are used.
     */
    public static final boolean isPaid(InvoiceStatus invoiceStatus) {
        return invoiceStatus == InvoiceStatus.PAID
                || invoiceStatus == InvoiceStatus.CONFIRMED;
    }

    /**
     * Groups REFUNDED, CANCELLED, REVERSED and WAIT, which resolveInvoice turns into a
     * PaymentCancelledError. Switching on a null enum throws NullPointerException.
     */
    public static final boolean isRejected(InvoiceStatus invoiceStatus) {
        switch (invoiceStatus) {
            case REFUNDED:
            case CANCELLED:
            case REVERSED:
            case WAIT:
                return true;
            default: return false;
        }
    }

    /**
     * resolveInvoice lets an executed invoice through only for rebilling and rejects it otherwise.
     */
    public static final boolean isExecuted(InvoiceStatus invoiceStatus) {
        return invoiceStatus == InvoiceStatus.EXECUTED;
    }

    /**
     * In resolveInvoice, a CREATED status together with error code 0 is the usual path to building
     * an invoice.
     */
    public static final boolean isCreated(InvoiceStatus invoiceStatus) {
        return invoiceStatus == InvoiceStatus.CREATED;
    }

    /**
     * Copies userMessage, code and description from the error model and the trace id from the
     * request meta, leaving each field null when its source object is absent. toInvoiceChecked
     * throws the result when rebilling is not allowed.
     */
    public static final WelriTecServiceFailure.PaymentFailure.AlreadyPayedError alreadyPayedError(ErrorModel errorModel, RequestMeta requestMeta) {
        String userMessage;
        Integer code;
        String description = null;
        if (errorModel != null) {
             userMessage = errorModel.getUserMessage();
        } else {
            userMessage = null;
        }
        if (errorModel != null) {
            code = errorModel.getCode();
        } else {
            code = null;
        }
        if (errorModel != null) {
            description = errorModel.getDescription();
        }
        String traceId = null;
        if (requestMeta != null) {
            traceId = requestMeta.getTraceId();
        }
        return new WelriTecServiceFailure.PaymentFailure.AlreadyPayedError(userMessage, code, description, traceId);
    }

    /**
     * resolveInvoice throws this when an invoice that is neither paid nor rejected cannot be
     * mapped and the error code is 2.
     */
    public static final WelriTecServiceFailure.PaymentFailure.InvoiceIsInProgressError inProgressError(ErrorModel errorModel, RequestMeta requestMeta) {
        String userMessage, description, traceId;
        Integer code;
        if (errorModel != null) {
            userMessage = errorModel.getUserMessage();
        } else {
            userMessage = null;
        }
        if (errorModel != null) {
            code = errorModel.getCode();
        } else {
            code = null;
        }
        if (errorModel != null) {
            description = errorModel.getDescription();
        } else {
            description = null;
        }

        if (requestMeta != null) {
            traceId = requestMeta.getTraceId();
        } else {
            traceId = null;
        }

        return new WelriTecServiceFailure.PaymentFailure.InvoiceIsInProgressError(userMessage, code, description, traceId);
    }

    /**
     * Built for the statuses isRejected accepts, with the same null-tolerant copying as the other
     * builders.
     */
    public static final WelriTecServiceFailure.PaymentFailure.PaymentCancelledError cancelledError(ErrorModel errorModel, RequestMeta requestMeta) {
        String userMessage;
        Integer code;
        String description = null;
        if (errorModel != null) {
            userMessage = errorModel.getUserMessage();
        } else {
            userMessage = null;
        }
        if (errorModel != null) {
            code = errorModel.getCode();
        } else {
            code = null;
        }
        if (errorModel != null) {
            description = errorModel.getDescription();
        }
        String traceId = null;
        if (requestMeta != null) {
            traceId = requestMeta.getTraceId();
        }
        return new WelriTecServiceFailure.PaymentFailure.PaymentCancelledError(userMessage, code, description, traceId);
    }

    /**
     * Wraps the error model and trace id as a generic PaymentError; any of the four fields may be
     * null.
     */
    public static final WelriTecServiceFailure.PaymentFailure.PaymentError paymentError(ErrorModel errorModel, RequestMeta requestMeta) {
        String userMessage;
        Integer code;
        String description = null;
        if (errorModel != null) {
            userMessage = errorModel.getUserMessage();
        } else {
            userMessage = null;
        }
         if (errorModel != null) {
            code = errorModel.getCode();
        } else {
            code = null;
        }
        if (errorModel != null) {
            description = errorModel.getDescription();
        }
        String traceId = null;
        if (requestMeta != null) {
            traceId = requestMeta.getTraceId();
        }
        return new WelriTecServiceFailure.PaymentFailure.PaymentError(userMessage, code, description, traceId);
    }

    /**
     * Builds an InsufficientFundsError; with no error model, the message, code and description are
     * null, but the trace id is still kept when meta is present.
     */
    public static final WelriTecServiceFailure.PaymentFailure.InsufficientFundsError insufficientFundsError(ErrorModel errorModel, RequestMeta requestMeta) {
        String userMessage, description, traceId;
        Integer code;
        if (errorModel != null) {
            userMessage = errorModel.getUserMessage();
        } else {
            userMessage = null;
        }

        if (errorModel != null) {
            code = errorModel.getCode();
        } else {
            code = null;
        }
        if (errorModel != null) {
            description = errorModel.getDescription();
        } else {
            description = null;
        }

        if (requestMeta != null) {
            traceId = requestMeta.getTraceId();
        } else {
            traceId = null;
        }

        return new WelriTecServiceFailure.PaymentFailure.InsufficientFundsError(userMessage, code, description, traceId);
    }

    /**
     * The general fallback failure. resolveInvoice throws it for a missing invoice, for an
     * executed invoice outside rebilling, for unmatched statuses and codes, and for a null mapping
     * result.
     */
    public static final WelriTecServiceFailure.InvoiceError invoiceError(ErrorModel errorModel, RequestMeta requestMeta) {
        String userMessage;
        Integer code;
        String description = null;
        String traceId = null;
        if (errorModel != null) {
             userMessage = errorModel.getUserMessage();
        } else {userMessage = null;}

        if (errorModel != null) {
            code = errorModel.getCode();
        } else {code = null;}

        if (errorModel != null) {
            description = errorModel.getDescription();
        }

        if (requestMeta != null) {
            traceId = requestMeta.getTraceId();
        }
        return new WelriTecServiceFailure.InvoiceError(userMessage, code, description, traceId);
    }

    // Returns the card with the highest numeric id, or null when there are no cards.
    public static final CardWithLoyalty cardWithMaxId(Invoice invoice) {
        // Integer.parseInt runs only when there are at least two cards, so a single card with a
        // non-numeric id is still returned; with two or more cards, any such id throws
        // NumberFormatException. Ties keep the earlier card because the comparison is strict, so
        // ids 3, 7, 7 return the first 7.
        Iterator<CardWithLoyalty> it = invoice.getCards().iterator();
        CardWithLoyalty result;
        if (!it.hasNext()) {
            result = null;
        } else {
            result = it.next();
            if (it.hasNext()) {
                int maxId = Integer.parseInt(result.getId());
                do {
                    CardWithLoyalty next = it.next();
                    int nextId = Integer.parseInt(next.getId());
                    if (maxId < nextId) {
                        result = next;
                        maxId = nextId;
                    }
                } while (it.hasNext());
            }
        }
        return result;
    }

    /**
     * Chooses the loyalty state in priority order: LOADED if any card already carries loyalty
     * data, else READY_TO_LOAD if any card reports loyalty availability, else NONE. Two separate
     * passes keep LOADED ahead of READY_TO_LOAD whatever the card order, so cards with only
     * availability first and loyalty data second still give LOADED. An empty list gives NONE.
     */
    public static final Invoice.LoyaltyInfoState loyaltyState(List<InvoiceCard> invoiceCards) {

        boolean check;
        boolean check2;

        // For a non-null List the instanceof test always holds, so this reduces to a non-empty
        // check; a null list passes the test and then fails at iterator().
        if (!(invoiceCards instanceof Collection) || !invoiceCards.isEmpty()) {

            Iterator it = invoiceCards.iterator();
            while (it.hasNext()) {
                if (((InvoiceCard) it.next()).getLoyalty() != null) {
                    check2 = true;

                } else {check2 = false;}
                if (check2) {
                    return Invoice.LoyaltyInfoState.LOADED;
                }
            }
        }
        if (!(invoiceCards instanceof Collection) || !invoiceCards.isEmpty()) {

            Iterator it = invoiceCards.iterator();

            while (it.hasNext()) {
                if (((InvoiceCard) it.next()).getLoyaltyAvailability()) {
                    check = true;
                } else {check = false;}

                if (check){
                    return Invoice.LoyaltyInfoState.READY_TO_LOAD;
                }
            }
        }
        return Invoice.LoyaltyInfoState.NONE;
    }

    /**
     * Turns the invoice status into a payment outcome and gathers the error flag, user message,
     * trace id, subscription flag and masked pan. CONFIRMED, REFUNDED and PAID map to SUCCESS,
     * CANCELLED to CANCELLED, CREATED and REVERSED to ERROR, and EXECUTED and WAIT to TIMEOUT.
     */
    public static final PaymentStatusPayload toPaymentStatusPayload(GetInvoiceResponse response) {
        PaymentStatus status;
        boolean code;
        String message, traceId, maskedPan;
        Boolean isSubscription;

        // A null status throws NullPointerException in this switch; an unlisted constant returns
        // null after the flag call.
        switch (response.getInvoiceStatus()) {
            case CONFIRMED:
            case REFUNDED:
            case PAID:
                status = PaymentStatus.SUCCESS;
                break;
            case CANCELLED:
                status = PaymentStatus.CANCELLED;
                break;
            case CREATED:
            case REVERSED:
                status = PaymentStatus.ERROR;
                break;
            case EXECUTED:
            case WAIT:
                status = PaymentStatus.TIMEOUT;
                break;
            default:
                MultiTypeDispatcher.throwCodedFlag();
                return null;
        }

        ErrorModel error = response.getError();
        // The boolean passed as the payload's second argument is true only for error code 10; a
        // missing error gives false.
        if (error != null && error.getCode() == 10) {
            code = true;
        } else {code = false;}

        ErrorModel error1 = response.getError();
        if (error1 != null) {
            message = error1.getUserMessage();
        } else {message = null;}

        RequestMeta meta = response.getMeta();
        if (meta != null) {
            traceId = meta.getTraceId();
        } else {traceId = null;}

        InvoiceModel invoice = response.getInvoice();
        if (invoice != null) {
            // The subscription flag stays null when the invoice is absent, unlike in toInvoice,
            // which defaults it to false.
            isSubscription = invoice.isSubscription();
        } else {isSubscription = null;}

        InvoicePaymentInfo paymentInfo = response.getPaymentInfo();
        if (paymentInfo != null) {
            String rawMaskedPan = paymentInfo.getMaskedPan();
            if (rawMaskedPan != null) {
                // Uses the same regex and bullet as describeCard.
                maskedPan = masker.replace(rawMaskedPan, "•");
            } else {
                maskedPan = null;
            }
        } else {maskedPan = null; }

        return new PaymentStatusPayload(status, code, message, traceId, isSubscription, maskedPan);
    }

    /**
     * Throws AlreadyPayedError whenever isRebilling is false and maps the invoice only when it is
     * true. resolveInvoice passes its throwException argument in as this flag.
     */
    public static final Invoice toInvoiceChecked(GetInvoiceResponse response, String invoiceId, boolean isRebilling) throws WelriTecServiceFailure.PaymentFailure.AlreadyPayedError {

        if (!isRebilling) {
            throw alreadyPayedError(response.getError(), response.getMeta());
        }

        return toInvoice(response, invoiceId);
    }

    /**
     * Checks a response and returns its Invoice or throws a typed failure, in this order. A
     * missing invoice gives InvoiceError, as does EXECUTED without rebilling. PAID or CONFIRMED
     * goes to toInvoiceChecked. A rejected status gives PaymentCancelledError. EXECUTED with
     * rebilling, or CREATED with error code 0, goes to toInvoice. In any other case, error code 2
     * gives InvoiceIsInProgressError and anything else gives InvoiceError.
     */
    public static final Invoice resolveInvoice(GetInvoiceResponse response, String invoiceId, boolean isRebilling, boolean throwException) throws WelriTecServiceFailure.InvoiceError, WelriTecServiceFailure.PaymentFailure.AlreadyPayedError, WelriTecServiceFailure.PaymentFailure.InvoiceIsInProgressError,  WelriTecServiceFailure.PaymentFailure.PaymentCancelledError {

        Invoice invoice;
        boolean ckeck;
        boolean check3;

        if (response.getInvoice() != null) {
            // This check must come first: without it, an executed invoice outside rebilling would
            // reach the final else, where an error code 2 would turn it into
            // InvoiceIsInProgressError instead of InvoiceError.
            if (isExecuted(response.getInvoiceStatus()) && !isRebilling) {
                throw invoiceError(response.getError(), response.getMeta());
            }
            if (isPaid(response.getInvoiceStatus())) {
                // For a paid invoice, throwException true maps it and false throws
                // AlreadyPayedError.
                invoice = toInvoiceChecked(response, invoiceId, throwException);
            } else {
                if (isRejected(response.getInvoiceStatus())) {
                    throw cancelledError(response.getError(), response.getMeta());
                }
                if (isExecuted(response.getInvoiceStatus()) && isRebilling) {
                    ckeck = true;
                } else {
                    ckeck = false;
                }
                // && binds tighter than ||, so this reads as ckeck, or CREATED together with code
                // 0.
                if (ckeck || isCreated(response.getInvoiceStatus()) && isZeroCode(response.getError())) {

                    invoice = toInvoice(response, invoiceId);
                } else{
                    ErrorModel error = response.getError();
                    if (error != null && error.getCode() == 2) {
                        check3 = true;
                    } else {
                        check3 = false;
                    }
                    if (check3) {
                        throw inProgressError(response.getError(), response.getMeta());
                    } else {
                        throw invoiceError(response.getError(), response.getMeta());
                    }
                }
            }
        }else {
            throw invoiceError(response.getError(), response.getMeta());
        }

        // toInvoice returns null when the amount was missing, so that case also ends as an
        // InvoiceError.
        if (invoice != null) return invoice; else throw invoiceError(response.getError(), response.getMeta());
    }

    /**
     * Picks how the payment continues: NEW with a payment url gives a Web instrument, and
     * SBOLPAY_DEEPLINK with a deeplink gives SbolPay. The other listed types, a missing url or
     * deeplink, and a null type all give null, which toInvoice passes on unchanged.
     */
    public static final PaymentInstrument toPaymentInstrument(InvoicePaymentParams invoicePaymentParams) {
        PaymentInstrument pi = null;
        AvailablePaymentMethodType type = invoicePaymentParams.getPaymentType();
        if (type != null) {

            switch (type) {
                case NEW:
                    String paymentUrl = invoicePaymentParams.getPaymentUrl();
                    if (paymentUrl !=null) {
                        pi = new PaymentInstrument.Web(paymentUrl);
                    }
                    break;
                case SBOLPAY_DEEPLINK:
                    String deeplink = invoicePaymentParams.getDeeplink();
                    if (deeplink !=null) {
                        pi = new PaymentInstrument.SbolPay(deeplink);
                    }
                    break;
                case SBP:
                case CARD:
                case MOBILE:
                case TPAY:
                case SBOLPAY:
                    break;
                default:
                    MultiTypeDispatcher.throwCodedFlag();
                    return null;
            }
        }
        return pi;
    }
}
