package ch.zendevik.android.online.payment.model;

import com.albedor.ewallet.models.request.HeaderType;

/**
 * Model object for getting the card images. This model object is used to pass
 * the parameters of the getCardImage request.
 */
public class GetCardImageRequest {

    /**
     * There are no Jackson annotations, so this holder is only filled through the constructor.
     */
    private HeaderType header;

    private String cardRefId;

    private int imageWidth;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Instantiates a new gets the card image request.
     *
     * @param header
     *            the header
     * @param cardRefId
     *            the card ref id
     * @param imageWidth
     *            the image width
     */
    public GetCardImageRequest(final HeaderType header, final String cardRefId, final int imageWidth) {
        this.header = header;
        this.cardRefId = cardRefId;
        // There is no range check, so a zero or negative width is stored as given.
        this.imageWidth = imageWidth;
    }

    /**
     * Gets the header.
     *
     * @return the header
     */
    public native HeaderType getHeader();

    /**
     * Gets the card ref id.
     *
     * @return the card ref id
     */
    public native String getCardRefId();

    /**
     * Gets the image width.
     *
     * @return the image width
     */
    public native int getImageWidth();

}
