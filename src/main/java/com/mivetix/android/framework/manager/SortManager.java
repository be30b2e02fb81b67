/*
 * Singleton holding comparators for list sorting. Numeric fields arrive as formatted strings, so
 * the instance comparators parse them with a NumberFormat for the device locale and put the
 * largest first, falling back to text order when parsing fails. The static comparators need no
 * parser: currency compares case-insensitively with nulls first, percent change compares floats
 * descending with null data as zero, and symbol uses case-sensitive string order.
 */
package com.mivetix.android.framework.manager;

import com.mivetix.android.framework.helper.Device;
import com.mivetix.android.framework.interfaces.sort.HasCurrency;
import com.mivetix.android.framework.interfaces.sort.HasDailyChange;
import com.mivetix.android.framework.interfaces.sort.HasDailyChangePercentData;
import com.mivetix.android.framework.interfaces.sort.HasLast;
import com.mivetix.android.framework.interfaces.sort.HasSymbol;
import com.mivetix.android.framework.interfaces.sort.HasUnitPrice;
import com.mivetix.android.framework.interfaces.sort.HasValue;
import com.mivetix.android.framework.model.account.Asset;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Comparator;

/**
 * Provide Comparator objects that can sort several kinds of items.
 *
 * Note that the numeric comparators sort in descending order.
 */
@SuppressWarnings("unused")
public final class SortManager
{
   /**
    * Built eagerly at class load, so Device.getInstance must already work when SortManager is
    * first touched.
    */
   private static final SortManager INSTANCE = new SortManager();
   public final Comparator<HasDailyChange> dailyChangeComparator;
   public final Comparator<HasLast> lastComparator;
   public final Comparator<HasUnitPrice> unitPriceComparator;
   public final Comparator<HasValue> valueComparator;
   public static final Comparator<HasCurrency> currencyComparator =
      (holder1, holder2) -> {
         String currency1 = holder1.getCurrency();
         String currency2 = holder2.getCurrency();
         if (currency1 == null && currency2 == null)
         {
            return 0;
         }
         else if (currency1 == null)
         {
            return -1;
         }
         else if (currency2 == null)
         {
            return 1;
         }
         else
         {
            return currency1.compareToIgnoreCase(currency2);
         }
      };
   public static final Comparator<HasDailyChangePercentData> dailyChangePercentComparator =
      (holder1, holder2) -> {
         Asset.Data data1 = holder1.getDailyChangePercentData();
         Asset.Data data2 = holder2.getDailyChangePercentData();
         float value1 = data1 == null ? 0.0f : data1.getValue();
         float value2 = data2 == null ? 0.0f : data2.getValue();
         // The arguments are swapped for descending order: holder1 at 5.0 and holder2 at 2.0 give
         // Float.compare(2.0, 5.0) < 0, so holder1 comes first.
         return Float.compare(value2, value1);
      };
   public static final Comparator<HasSymbol> symbolComparator =
      (holder1, holder2) -> holder1.getSymbol().compareTo(holder2.getSymbol());
   /**
    * Captures the device locale once, when the singleton is created.
    */
   private final NumberFormat format = NumberFormat.getInstance(Device.getInstance().getLocale());

   private SortManager()
   {
      dailyChangeComparator =
         (holder1, holder2) -> {
            String holder1Change = holder1.getDailyChange();
            // A "-" placeholder sorts as zero rather than failing to parse and dropping the pair
            // to text order.
            if ("-".equals(holder1Change))
            {
               holder1Change = "0.00";
            }
            String holder2Change = holder2.getDailyChange();
            if ("-".equals(holder2Change))
            {
               holder2Change = "0.00";
            }
            return compareStringsAsDouble(holder1Change, holder2Change);
         };
      lastComparator =
         (holder1, holder2) -> compareStringsAsDouble(holder1.getLast(), holder2.getLast());
      unitPriceComparator =
         (holder1, holder2) -> compareStringsAsDouble(holder1.getUnitPrice(), holder2.getUnitPrice());
      valueComparator =
         (holder1, holder2) -> compareStringsAsDouble(holder1.getValue(), holder2.getValue());
   }

   /**
    * @param value1 formatted number as a string
    * @param value2 formatted number as a string
    */
   private int compareStringsAsDouble(String value1, String value2)
   {
      try
      {
         // NumberFormat.parse reads only a leading number, so "1,234.5 USD" in an English locale
         // gives 1234.5; a string with no leading number throws ParseException.
         double double1 = format.parse(value1).doubleValue();
         double double2 = format.parse(value2).doubleValue();
         return Double.compare(double2, double1);
      }
      catch (ParseException e)
      {
         // If either string fails to parse, the pair falls back to ascending text order, so "abc"
         // precedes "abd".
         return value1.compareTo(value2);
      }
   }

   public static SortManager getInstance()
   {
      return INSTANCE;
   }
}
