package app.crypto;

public class ProjectivePoint2 {

    public ProjectivePoint2(cardverify arg0, Object arg1, Object arg2) {
    }
}
