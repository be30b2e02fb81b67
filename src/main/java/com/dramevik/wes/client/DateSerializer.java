package com.dramevik.wes.client;

import android.annotation.SuppressLint;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.crypto.Checks;

public class DateSerializer extends JsonSerializer<Date> {

    public static String WMS_TIMESTAMP_FORMAT;

    static {
    WMS_TIMESTAMP_FORMAT =  "";
    WMS_TIMESTAMP_FORMAT = app.crypto.StringTable.decode(WMS_TIMESTAMP_FORMAT, 'u', '\u00c7', '\u0001');
    }

    @Override
    public Class<Date> handledType() {
        return Date.class;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void serialize(Date date, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        Checks.checkNotNull(date);

        DateFormat dateFormat = new SimpleDateFormat(app.crypto.StringTable.decode("", 'O', 'z', '\u0000'));
        jsonGenerator.writeString(dateFormat.format(date));
    }
}
