package app.crypto;

public interface SupplierItem {
}
