package app.crypto;

public class TemplateAdapter {

    public TemplateAdapter(KeyStorage arg0) {
    }
}
