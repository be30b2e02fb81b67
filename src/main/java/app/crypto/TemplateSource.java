package app.crypto;

public interface TemplateSource {
    Object isAccessible(Item arg0);
    Object isEnabled();
    Object loadItems(Item arg0);
    Object matchesAgainst(Query arg0, KeyMaterial4 arg1);
}
