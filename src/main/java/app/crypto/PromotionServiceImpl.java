package app.crypto;

public class PromotionServiceImpl {

    public PromotionServiceImpl(FormatSet arg0, AccountStore arg1, RecordStore arg2, Source arg3) {
    }
}
