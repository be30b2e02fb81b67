package app.crypto;

import java.util.List;

public class Spec {

    public Spec(List<Spec> arg0) {
    }
}
