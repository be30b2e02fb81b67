/*
 * Describes one field of a trading mask as a plain data object filled by Gson, with field names
 * matching JSON keys except steps, which is read from stepRanges. A field has a display type, a
 * data type, bounds, defaults, options and step ranges. The implicit no-arg constructor runs the
 * field initializers, so a key missing from the JSON keeps its initial value, such as an empty
 * list rather than null. getMaxDecimalScale folds the step ranges into the widest decimal scale
 * among them.
 */
package com.mivetix.android.framework.model.trade.mask;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class TradingMaskField
{

    public enum Type
    {
        INPUT,
        LABEL,
        SELECTION
    }

    public enum DataType
    {
        DOUBLE,
        INT,
        STRING
    }

    private boolean canEmpty = true;
    private DataType dataType = DataType.STRING;
    private int defaultIndex = 0;
    private String defaultValue = "";
    private Double defaultValueNumber = null;
    private boolean editable = true;
    private String formattedMax = "";
    private String formattedMin = "";
    private String id = "";
    private boolean inclusiveMax = true;
    private boolean inclusiveMin = true;
    private double max = -1;
    private String name = "";
    /**
     * Collections.emptyList() is immutable, so callers must replace the list through setOptions
     * rather than add to it; the same holds for steps.
     */
    private List<TradingMaskOption> options = Collections.emptyList();
    private String param = "";
    /**
     * The JSON key is stepRanges, so renaming the field without keeping this annotation would stop
     * it from being read.
     */
    @SerializedName( "stepRanges" )
    private List<TradingMaskStep> steps = Collections.emptyList();
    private String suffix = "";
    private String text = "";
    private Type type = Type.INPUT;
    /**
     * Has no initializer, so it starts at 0.0, unlike max, which starts at -1.
     */
    private double min;

    public boolean canEmpty()
    {
        return canEmpty;
    }

    public DataType getDataType()
    {
        return dataType;
    }

    public int getDefaultIndex()
    {
        return defaultIndex;
    }

    public String getDefaultValue()
    {
        return defaultValue;
    }

    /**
     * Boxed and initially null, so callers must check it before unboxing.
     */
    public Double getDefaultValueNumber()
    {
        return defaultValueNumber;
    }

    public String getFormattedMax()
    {
        return formattedMax;
    }

    public String getFormattedMin()
    {
        return formattedMin;
    }

    public String getId()
    {
        return id;
    }

    public double getMax()
    {
        return max;
    }

    /**
     * Starts from 0 and keeps the largest step scale, so an empty step list gives 0. For steps
     * with rounding 0.05 and 0.1, the scales are 2 and 1, and the result is 2.
     */
    public int getMaxDecimalScale(){
        int scale = 0;
        for(TradingMaskStep step : steps){
            scale = Math.max(scale,step.getDecimalScale());
        }
        return scale;
    }

    public double getMin()
    {
        return min;
    }

    public String getName()
    {
        return name;
    }

    public List<TradingMaskOption> getOptions()
    {
        return options;
    }

    public String getParam()
    {
        return param;
    }

    public List<TradingMaskStep> getSteps()
    {
        return steps;
    }

    public String getSuffix()
    {
        return suffix;
    }

    public String getText()
    {
        return text;
    }

    public Type getType()
    {
        return type;
    }

    public boolean isEditable()
    {
        return editable;
    }

    public boolean isInclusiveMax()
    {
        return inclusiveMax;
    }

    public boolean isInclusiveMin()
    {
        return inclusiveMin;
    }

    public void setCanEmpty( boolean canEmpty )
    {
        this.canEmpty = canEmpty;
    }

    public void setDataType( DataType dataType )
    {
        this.dataType = dataType;
    }

    public void setDefaultIndex( int defaultIndex )
    {
        this.defaultIndex = defaultIndex;
    }

    public void setDefaultValue( String defaultValue )
    {
        this.defaultValue = defaultValue;
    }

    public void setDefaultValueNumber( Double defaultValueNumber )
    {
        this.defaultValueNumber = defaultValueNumber;
    }

    public void setId( String id )
    {
        this.id = id;
    }

    public void setMax( double max )
    {
        this.max = max;
    }

    public void setMin( double min )
    {
        this.min = min;
    }

    public void setName( String name )
    {
        this.name = name;
    }

    public void setOptions( List<TradingMaskOption> options )
    {
        this.options = options;
    }

    public void setParam( String param )
    {
        this.param = param;
    }

    public void setSteps( List<TradingMaskStep> steps )
    {
        this.steps = steps;
    }

    public void setSuffix( String suffix )
    {
        this.suffix = suffix;
    }

    public void setText( String text )
    {
        this.text = text;
    }

    public void setType( Type type )
    {
        this.type = type;
    }

}
