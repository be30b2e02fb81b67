/*
 * Converter specialised to produce ConvertedKeyMaterial; it adds no members of its own.
 */
package app.crypto;

public interface KeyMaterialConverter extends Converter<ConvertedKeyMaterial> {

}
