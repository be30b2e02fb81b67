package app.crypto;

public interface PromotionService {
}
