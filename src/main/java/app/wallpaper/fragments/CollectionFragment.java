/*
 * Shows categories in a two-column grid and passes a tapped category to the host MainActivity.
 * onCreate creates the CategoryAdapter and starts CategoryLoader, whose callback replaces the
 * adapter's categories and refreshes it. onCreateView inflates the layout and builds the binding,
 * and onViewCreated attaches that same adapter to rv_api and sets its click listener. The adapter
 * is made before the view and outlives it, so loaded categories land in it whether or not the grid
 * exists yet.
 */
package app.wallpaper.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CategoryAdapter;
import bindings.FragmentCollectionBinding;
import app.wallpaper.CategoryLoader;

import views.ViewFinder;

import com.welnotix.wallpaper.forandroid.MainActivity;
import com.welnotix.wallpaper.forandroid.R;
import com.welnotix.wallpaper.forandroid.model.Category;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import listener.CategoryListener;

import java.util.List;

public final class CollectionFragment extends Fragment {
    public FragmentCollectionBinding binding;
    public CategoryAdapter aCategory;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is assigned before loading starts, so the callback below has an adapter to
        // fill even if it fires before onViewCreated.
        this.aCategory = new CategoryAdapter();
        CategoryLoader.loadCategories(requireContext(), new Function1<List<Category>, Unit>() {

            @Override
            public Unit invoke(List<Category> list) {
                CategoryAdapter adapter = aCategory;
                // The whole list is replaced, so the whole grid is redrawn rather than single
                // items.
                adapter.categories = list;
                adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View rootView = getLayoutInflater().inflate(R.layout.fragment_collection, container, false);
        int id = R.id.rv_api;
        RecyclerView rvApi = ViewFinder.findChildViewById(id, rootView);
        // rv_api is required; if it is absent, the error names its resource.
        if (rvApi == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the root of fragment_collection to be a ConstraintLayout; any other
        // root throws ClassCastException here.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        binding = new FragmentCollectionBinding(constraintLayout, rvApi);
        return constraintLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) binding.rvApi;
        CategoryAdapter categoryAdapter = this.aCategory;
        recyclerView.setAdapter(categoryAdapter);
        int spanCount = 2;
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), spanCount));
        CategoryAdapter categoryAdapter2 = this.aCategory;
        // Taps go to MainActivity.showCategory, so the host context must be a MainActivity or the
        // cast throws ClassCastException on the first tap.
        categoryAdapter2.listener = new CategoryListener() {
            @Override
            public void onCategoryClick(Category category) {
                ((MainActivity) requireContext()).showCategory(category);
            }
        };
    }

}
