package app.crypto;

public interface ResponseBody {
}
