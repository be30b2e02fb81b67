package ch.zendevik.android.service.model;

import org.ksoap2.serialization.KvmSerializable;

/**
 * Interface implemented by all records participating in
 * SOAP communication, marshalled by ksoap2
 */
public interface SoapRecord extends KvmSerializable {}
