package ch.zendevik.android.ui.home;

/**
 * Adapter of the home screen's grid, held by {@link HomePresenter}; each cell's click listener
 * keeps it with the cell's position.
 */
class HomeAdapter {
}
