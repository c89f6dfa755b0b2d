/*
 * Runs the effect editor screen: it reads the image path from the activity's intent, keeps the
 * child MagicViewFragment found at R.id.magicFragment, and routes the buttons to it. Saving hands
 * the child's composed bitmap to BitmapSaver and finishes the activity in the save callback; the
 * effect button swaps the child for the next one in the cycle.
 */
package com.elvilin.photomagic.ui.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvilin.photomagic.R;
import com.elvilin.photomagic.domain.Konstant;
import com.elvilin.photomagic.domain.helper.BitmapSaver;
import com.elvilin.photomagic.ui.dialog.ColorSelectDialog;
import com.elvilin.photomagic.ui.dialog.FiltersDialog;
import com.elvilin.photomagic.ui.dialog.ProgressDialogComponent;

public class MagicFragment extends Fragment implements BitmapSaver.IOnSavePictureCallback, ColorSelectDialog.IOnColorSelected {
    String filePath;
    MagicViewFragment magicViewFragment;
    /**
     * Count of effect switches; the first switch passes 1, giving a RoundedImageFragment, and the
     * tenth passes 10, which wraps to 1 again.
     */
    int fragmentIndex = 0;

    public MagicFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_magic, container, false);
        ButterKnife.bind(this, rootView);
        filePath = getActivity().getIntent().getStringExtra(Konstant.FILE_PATH);
        // The cast requires the fragment at that id to be a MagicViewFragment; any other type
        // throws ClassCastException.
        magicViewFragment = (MagicViewFragment) getChildFragmentManager().findFragmentById(R.id.magicFragment);

        return rootView;
    }


    @OnClick(R.id.applyEffect)
    public void onApplyFilterClick(View view) {
        // The save is started before the progress dialog appears; onPictureSave dismisses the
        // dialog once the save reports back.
        BitmapSaver.Builder().savePicture(getActivity(), magicViewFragment.getBitmap(), null, this);
        ProgressDialogComponent.Builder().show(getActivity(), "Saving Image...");
    }

    @Override
    public void onPictureSave(String filePath) {
        ProgressDialogComponent.Builder().dismiss();

        Toast.makeText(getActivity(), "File updated.", Toast.LENGTH_SHORT).show();
        getActivity().finish();
    }



    @OnClick(R.id.revertEffect)
    public void onRevertEffectClick(View view) {
        getActivity().finish();
    }


    @OnClick(R.id.effectTypeLayout)
    public void onEffectDetailClick() {

        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        fragmentIndex++;
        // A fragment from the layout keeps its view when replaced, so the old view is hidden first.
        magicViewFragment.getView().setVisibility(View.GONE);
        // The replacement depends only on the counter, not on the current fragment's own type.
        magicViewFragment = magicViewFragment.getNextMagicFragment(fragmentIndex);
        ft.replace(R.id.magicFragment, magicViewFragment);
        ft.commit();
    }

    @OnClick(R.id.info)
    public void onInfoClick() {
        showInfo();
    }

    private void showInfo() {
        new AlertDialog.Builder(getActivity())
                .setTitle("Help")
                .setMessage("Press tick button on bottom right to save this image and close on bottom left to go back.")
                .show();
    }

    @OnClick(R.id.colorPicker)
    public void onColorPickerClick() {
        ColorSelectDialog.Builder().onCreateShare(getActivity(), this);
    }



    @OnClick(R.id.filterChange)
    public void onFilterChangeClick(View view) {
        FiltersDialog.Builder().onCreateAlbumClick(getActivity(), filePath);
    }

    /**
     * Only the current child gets the color; it is not handed on to the fragment created by the
     * next effect switch.
     */
    @Override
    public void onColorSelected(int color) {
        magicViewFragment.setBorderColor(color);
    }
}
