package ch.zendevik.android.ui.fin.qs.payment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ch.zendevik.android.tracking.model.Payment2;

/**
 * Callable that looks up the phone numbers used on the provided payment list.
 */
public class PaymentPhoneNumbersTask implements Serializable, Callable<String[]> {

   /**
    * Keep this value unchanged, or instances serialized earlier will fail to deserialize.
    */
   private static final long serialVersionUID = -4915364006649854405L;

   /**
    * The task holds its own copy, so later changes to the caller's list do not affect the lookup.
    * It is never null.
    */
   private List<Payment2> payments = new ArrayList<Payment2>();
   private final boolean onlyPhoneNumbers;

   static {
      System.loadLibrary("mfjava");
   }

   /**
    * Instantiates a new phone numbers task.
    * 
    * @param payments
    *           the payments
    * @param onlyPhoneNumbers
    *           true to include only the payments which were destinated to phone numbers
    */
   public PaymentPhoneNumbersTask(List<Payment2> payments, boolean onlyPhoneNumbers) {

      // A null list is treated as an empty one instead of failing.
      if (payments != null) {
         this.payments.addAll(payments);
      }

      this.onlyPhoneNumbers = onlyPhoneNumbers;
   }

   public native String[] a();

   @Override
   public native String[] call();
}
