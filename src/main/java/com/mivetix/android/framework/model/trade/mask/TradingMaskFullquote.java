/*
 * Carries a quote snapshot for a trading mask, mapped by Gson from short JSON keys: a ask, as ask
 * size, b bid, bs bid size, c change, l last, lt last time, d message, s symbol and v volume.
 * Every value is kept as a string exactly as read, with no parsing into numbers or times. Each
 * field starts as an empty string, so a key missing from the JSON leaves "" rather than null.
 */
package com.mivetix.android.framework.model.trade.mask;

import com.google.gson.annotations.SerializedName;

public class TradingMaskFullquote
{

    @SerializedName( "a" )
    private String ask = "";

    @SerializedName( "as" )
    private String askSize = "";

    @SerializedName( "b" )
    private String bid = "";

    @SerializedName( "bs" )
    private String bidSize = "";

    @SerializedName( "c" )
    private String change = "";

    @SerializedName( "l" )
    private String last = "";

    @SerializedName( "lt" )
    private String lastTime = "";

    /**
     * The message is read from key d, which breaks the pattern of keys taken from the start of the
     * field name.
     */
    @SerializedName( "d" )
    private String message = "";

    @SerializedName( "s" )
    private String symbol = "";

    @SerializedName( "v" )
    private String volume = "";

    public String getAsk()
    {
        return ask;
    }

    public String getAskSize()
    {
        return askSize;
    }

    public String getBid()
    {
        return bid;
    }

    public String getBidSize()
    {
        return bidSize;
    }

    public String getChange()
    {
        return change;
    }

    public String getLast()
    {
        return last;
    }

    public String getLastTime()
    {
        return lastTime;
    }

    public String getMessage()
    {
        return message;
    }

    public String getSymbol()
    {
        return symbol;
    }

    public String getVolume()
    {
        return volume;
    }

    public void setAsk( String ask )
    {
        this.ask = ask;
    }

    public void setAskSize( String askSize )
    {
        this.askSize = askSize;
    }

    public void setBid( String bid )
    {
        this.bid = bid;
    }

    public void setBidSize( String bidSize )
    {
        this.bidSize = bidSize;
    }

    public void setChange( String change )
    {
        this.change = change;
    }

    public void setLast( String last )
    {
        this.last = last;
    }

    public void setLastTime( String lastTime )
    {
        this.lastTime = lastTime;
    }

    public void setMessage( String message )
    {
        this.message = message;
    }

    public void setSymbol( String symbol )
    {
        this.symbol = symbol;
    }

    public void setVolume( String volume )
    {
        this.volume = volume;
    }

}
