/*
 * Adapts a Quote to the heat map entry contract: colour and size values come from the quote, and
 * the label puts the symbol above the readable last change percent. Each accessor first checks
 * that the quote is non-null and valid. If it is not, numbers fall back to 0 and text falls back
 * to "-", so a missing or invalid quote still yields a drawable cell.
 */
package com.mivetix.android.framework.model.quote;

import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.mivetix.android.framework.view.HeatMapView;

public class QuoteHeatMapEntry implements HeatMapView.HeatMapEntry
{
    private final Quote quote;

    public QuoteHeatMapEntry(Quote quote)
    {
        this.quote = quote;
    }

    @Override
    public double getColorDimensionValue()
    {
        if( quote != null && quote.isValid() )
        {
            return quote.getColorDimensionValue();
        }
        return 0;
    }

    @Override
    public CharSequence getHeatMapLabel()
    {
        String symbol = getSymbol();
        if( symbol == null )
        {
            symbol = "";
        }

        // With symbol "ABC" and change "+1.5%", the text is "ABC\n+1.5%". Only the first three
        // characters get the larger bold spans, so the percent line keeps its normal size.
        SpannableString layout = new SpannableString( symbol + "\n" + getReadableLastChangePercent() );
        layout.setSpan( new RelativeSizeSpan( 1.2f ), 0, symbol.length(), 0 );
        layout.setSpan( new StyleSpan( android.graphics.Typeface.BOLD ), 0, symbol.length(), 0 );

        return layout;
    }

    public Quote getQuote()
    {
        return quote;
    }

    String getReadableLastChangePercent()
    {
        if( quote != null && quote.isValid() )
        {
            String changePercent = quote.getReadableLastChangePercent();
            // A null or empty percent from a valid quote also becomes "-", so the second label
            // line is not empty.
            if( changePercent != null && !changePercent.isEmpty() )
            {
                return changePercent;
            }
        }
        return "-";
    }

    @Override
    public double getSizeDimensionValue()
    {
        if( quote != null && quote.isValid() )
        {
            return quote.getSizeDimensionValue();
        }
        return 0;
    }

    String getSymbol()
    {
        if( quote != null && quote.isValid() )
        {
            // Currencies are labelled by name, everything else by symbol
            return Quote.isCurrency( quote ) ? Quote.getName( quote ) : quote.getSymbol();
        }
        return "-";
    }
}
