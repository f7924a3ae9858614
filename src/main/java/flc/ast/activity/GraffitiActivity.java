/*
 * Runs a doodle screen: a DrawingView over an optional template image, with pen, eraser, size bar,
 * colour palette, undo/redo and save. Both tools share one PenBrush. Switching tool sets the
 * brush's eraser flag and loads that tool's remembered size, and the size bar writes back into
 * whichever size isPenSize selects. The template arrives through the static sPos, which onDestroy
 * resets to -1. Saving renders canvasLayout to a bitmap in the background and writes it as a PNG.
 * The screen finishes only if that write succeeded.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vilyever.drawingview.DrawingView;
import com.vilyever.drawingview.brush.drawing.PenBrush;
import com.vilyever.drawingview.model.DrawingStep;

import flc.ast.BaseAc;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.ColorBean;
import flc.ast.databinding.ActivityGraffitiBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mifun.facai.hunxin.R;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public class GraffitiActivity extends BaseAc<ActivityGraffitiBinding> {
    private PenBrush mPenBrush;
    private List<ColorBean> mColorBeans;
    private ColorAdapter mColorAdapter;
    /**
     * Pen and eraser each keep their own size, both starting at 30. The size bar shows and edits
     * only the active tool's size.
     */
    private int mPenSize = 30;
    private int mEraseSize = 30;
    /**
     * True while the pen is the active tool. It chooses whether the size bar updates mPenSize or
     * mEraseSize.
     */
    private boolean isPenSize;
    /**
     * Index in mColorBeans of the selected colour. It starts at 0, which is black.
     */
    private int mPenPos = 0;
    /**
     * Template index written by the picker before launch. -1 means no template, so ivImage is left
     * as the layout sets it.
     */
    public static int sPos = -1;

    @Override
    public int onCreate() {
        return R.layout.activity_graffiti;
    }

    @Override
    public void initView() {
        // The brush is taken from the view itself, so colour, size and eraser changes made on it
        // apply to the strokes the view draws.
        mPenBrush = (PenBrush) mDataBinding.drawingView.getBrush();//获取画笔
        mColorBeans = new ArrayList<>();
        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,
                false));
        mColorAdapter = new ColorAdapter();
        mDataBinding.rvColor.setAdapter(mColorAdapter);
        mColorAdapter.setOnItemClickListener(this);

        //调整画笔大小、橡皮擦大小
        mDataBinding.sbSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Tool switches set isPenSize before calling setProgress, so the callback fired by
                // that call stores into the new tool's size. For example, with pen 30 and eraser
                // 50, tapping the eraser moves progress to 50 and writes only mEraseSize.
                if (isPenSize) {
                    mPenSize = progress;//画笔大小
                } else {
                    mEraseSize = progress;//橡皮擦大小
                }
                mPenBrush.setSize(progress);//设置画笔大小
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        //绘图步骤回调
        mDataBinding.drawingView.setDrawingStepDelegate(new DrawingView.DrawingStepDelegate() {
            @Override
            public void onDrawingStepBegin(DrawingView drawingView, DrawingStep drawingStep) {

            }

            @Override
            public void onDrawingStepChange(DrawingView drawingView, DrawingStep drawingStep) {
                // Any stroke in progress hides the palette and size bar and clears the colour
                // button's selected state, so these panels close as soon as drawing starts.
                mDataBinding.rvColor.setVisibility(View.INVISIBLE);
                mDataBinding.ivColor.setSelected(false);
                mDataBinding.sbSize.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onDrawingStepEnd(DrawingView drawingView, DrawingStep drawingStep) {

            }

            @Override
            public void onDrawingStepCancel(DrawingView drawingView, DrawingStep drawingStep) {

            }
        });

        //撤销、重做回调
        mDataBinding.drawingView.setUndoRedoStateDelegate(new DrawingView.UndoRedoStateDelegate() {
            @Override
            public void onUndoRedoStateChange(DrawingView drawingView, boolean canUndo, boolean canRedo) {
                // Enabled and selected change together so each icon's look follows its
                // availability.
                mDataBinding.ivUndo.setEnabled(canUndo);
                mDataBinding.ivUndo.setSelected(canUndo);
                mDataBinding.ivRedo.setEnabled(canRedo);
                mDataBinding.ivRedo.setSelected(canRedo);
            }
        });

        //撤销
        mDataBinding.ivUndo.setEnabled(false);
        mDataBinding.ivUndo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDataBinding.drawingView.undo();
            }
        });

        //重做
        mDataBinding.ivRedo.setEnabled(false);
        mDataBinding.ivRedo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDataBinding.drawingView.redo();
            }
        });
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivEraser.setOnClickListener(this);
        mDataBinding.ivPen.setOnClickListener(this);
        mDataBinding.ivColor.setOnClickListener(this);

    }

    @Override
    public void initData() {
        // The palette must be filled and the brush coloured before the pen click. That click sets
        // the starting pen size of 30 and shows the size bar.
        getPenColorData();//初始化画笔颜色
        mDataBinding.ivPen.performClick();
    }

    private void getPenColorData() {
        mColorBeans.add(new ColorBean(Color.parseColor("#000000")));
        mColorBeans.add(new ColorBean(Color.parseColor("#E0E0E0")));
        mColorBeans.add(new ColorBean(Color.parseColor("#9E9BFF")));
        mColorBeans.add(new ColorBean(Color.parseColor("#7DF1FF")));
        mColorBeans.add(new ColorBean(Color.parseColor("#6AFFCD")));
        mColorBeans.add(new ColorBean(Color.parseColor("#0000FF")));
        mColorBeans.add(new ColorBean(Color.parseColor("#FFFF00")));
        mColorBeans.add(new ColorBean(Color.parseColor("#FF00FF")));
        mColorBeans.add(new ColorBean(Color.parseColor("#00FFFF")));
        mColorBeans.add(new ColorBean(Color.parseColor("#800000")));
        mColorBeans.add(new ColorBean(Color.parseColor("#008000")));
        mColorBeans.add(new ColorBean(Color.parseColor("#000080")));
        mColorBeans.add(new ColorBean(Color.parseColor("#808000")));
        mColorBeans.add(new ColorBean(Color.parseColor("#800080")));
        mColorBeans.add(new ColorBean(Color.parseColor("#008080")));
        // mPenPos is 0 here, so the first colour, black, is preselected and handed to the brush.
        ColorBean colorBean = mColorBeans.get(mPenPos);//默认选中第一个颜色
        colorBean.setSelected(true);
        mPenBrush.setColor(colorBean.getColor());//设置画笔颜色
        mColorAdapter.setList(mColorBeans);

        // Without a template index the method stops after the palette. Otherwise sPos indexes the
        // same sixteen drawables, in the same order, as the picker's grid, so it must lie in
        // 0..15.
        if (sPos == -1) return;
        List<Integer> list = Arrays.asList(R.drawable.lm1, R.drawable.lm2, R.drawable.lm3, R.drawable.lm4,
                R.drawable.lm5, R.drawable.lm6, R.drawable.lm7, R.drawable.lm8, R.drawable.lm9, R.drawable.lm10
                , R.drawable.lm11, R.drawable.lm12, R.drawable.lm13, R.drawable.lm14, R.drawable.lm15,
                R.drawable.lm16);
        mDataBinding.ivImage.setImageResource(list.get(sPos));
    }

    @Override
    public void onClick(View v) {
        // When FastClickUtil reports a fast click, the tap is dropped before any tool or save
        // handling.
        if (FastClickUtil.isFastClick()){
            return;
        }
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            // Every id other than ivBack goes to the base class's click handling.
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // The colour button's selected state doubles as the palette's open flag. Each tap
            // flips it and shows or hides the palette, while the size bar is always hidden.
            case R.id.ivColor:
                mDataBinding.sbSize.setVisibility(View.INVISIBLE);
                v.setSelected(!v.isSelected());
                mDataBinding.rvColor.setVisibility(v.isSelected() ? View.VISIBLE : View.INVISIBLE);
                break;
            case R.id.ivSave:
                // When the current drawing step is a clear step, the no-paint toast is shown
                // instead of saving.
                boolean isNoStep = mDataBinding.drawingView.getCurrentDrawingStep().isClearStep();
                if (!isNoStep) {
                    save();
                } else {
                    ToastUtils.showShort(R.string.no_paint_hint);
                }
                break;
            case R.id.ivEraser:
                // isPenSize is cleared before setProgress so the resulting progress callback
                // stores into mEraseSize. The brush keeps its colour and only switches to erasing.
                isPenSize = false;
                mPenBrush.setIsEraser(true);
                mPenBrush.setSize(mEraseSize);
                mDataBinding.sbSize.setProgress(mEraseSize);
                mDataBinding.ivEraser.setSelected(true);
                mDataBinding.ivPen.setSelected(false);
                mDataBinding.rvColor.setVisibility(View.INVISIBLE);
                mDataBinding.sbSize.setVisibility(View.VISIBLE);
                mDataBinding.ivColor.setSelected(false);
                break;
            case R.id.ivPen:
                // Mirrors the eraser case. The pen size is restored from mPenSize and the eraser
                // flag turned off, keeping the selected colour.
                isPenSize = true;
                mPenBrush.setIsEraser(false);
                mPenBrush.setSize(mPenSize);
                mDataBinding.sbSize.setProgress(mPenSize);
                mDataBinding.ivPen.setSelected(true);
                mDataBinding.ivEraser.setSelected(false);
                mDataBinding.rvColor.setVisibility(View.INVISIBLE);
                mDataBinding.sbSize.setVisibility(View.VISIBLE);
                mDataBinding.ivColor.setSelected(false);
                break;
        }
    }

    /**
     * Shows a progress dialog and turns canvasLayout into a bitmap in RxUtil's doBackground
     * callback. The result is handled in accept, which dismisses the dialog first.
     */
    private void save() {
        showDialog(getString(R.string.saving));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.canvasLayout);
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                if (bitmap != null) {
                    String savePngPath = WorkPathUtil.generatePngFilePath();
                    File file = FileUtils.getFileByPath(savePngPath);
                    boolean saved = false;
                    // A bitmap with zero width or height, or one already recycled, is only logged.
                    // saved stays false, so the failure branch below runs.
                    if (bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
                        Log.e("ImageUtils", "bitmap is empty.");
                    } else if (bitmap.isRecycled()) {
                        Log.e("ImageUtils", "bitmap is recycled.");
                    } else {
                        //删除旧文件后新建文件
                        boolean created;
                        // The file is used only if it is non-null, any existing file at the path
                        // was deleted, and its parent directory exists or was created.
                        // createNewFile returning false or throwing also leaves created false.
                        if (file != null && (!file.exists() || file.delete())
                                && FileUtils.createOrExistsDir(file.getParentFile())) {
                            try {
                                created = file.createNewFile();
                            } catch (IOException e) {
                                e.printStackTrace();
                                created = false;
                            }
                        } else {
                            created = false;
                        }
                        if (created) {
                            OutputStream os = null;
                            try {
                                os = new BufferedOutputStream(new FileOutputStream(file));
                                // PNG is lossless, so the quality value 100 does not change the
                                // output. saved takes compress's own result.
                                saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                            } catch (IOException e) {
                                e.printStackTrace();
                            } finally {
                                if (os != null) {
                                    try {
                                        // A failure while closing the buffered stream counts as a
                                        // failed save, since buffered bytes may not have reached
                                        // the file.
                                        os.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        saved = false;
                                    }
                                }
                            }
                        } else {
                            Log.e("ImageUtils", "create or delete file <" + file + "> failed.");
                        }
                    }
                    // The screen closes only once the PNG is written; a failed write drops its
                    // partial file and shows the failure toast, so the drawing can be saved again.
                    if (saved) {
                        finish();
                    } else {
                        FileUtils.delete(file);
                        ToastUtils.showShort(R.string.save_failure);
                    }
                } else {
                    // A null bitmap from the background step also ends in the failure toast, and
                    // no file is touched.
                    ToastUtils.showShort(R.string.save_failure);
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {//选择颜色
        // The previous colour at mPenPos is deselected before the tapped one is selected, so
        // tapping the already-selected colour leaves it selected. notifyDataSetChanged redraws
        // both cells.
        ColorBean colorBean = mColorAdapter.getItem(position);
        ColorBean colorBean2 = mColorAdapter.getItem(mPenPos);
        colorBean2.setSelected(false);
        colorBean.setSelected(true);
        mPenPos = position;
        mPenBrush.setColor(colorBean.getColor());//设置画笔颜色
        mColorAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resetting sPos keeps a later launch that sets no template index from showing the last
        // template.
        sPos = -1;
    }
}
