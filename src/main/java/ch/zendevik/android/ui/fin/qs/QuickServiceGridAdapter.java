package ch.zendevik.android.ui.fin.qs;

/**
 * Adapter of the quick-service grid, held by {@link QuickServiceGridController}; each cell's
 * click listener keeps it with the cell's position.
 */
class QuickServiceGridAdapter {
}
