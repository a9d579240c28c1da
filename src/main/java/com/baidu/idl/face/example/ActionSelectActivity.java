/*
 * Lets the user pick which liveness actions the face-liveness flow asks for, using eight checkbox
 * rows, and writes that choice back to the shared FaceLiveManager configuration. onCreate builds
 * the views and seeds livenessList from the current config through settingChecked. It then
 * attaches click handlers to every row and checkbox; each handler adds or removes the matching
 * LivenessTypeEnum in livenessList and refuses to go below VALUE_MIN_ACTIVE_NUM. Leaving through
 * the return icon or the back key returns result code 107 with the selection count under
 * "intent_action_count". onDestroy copies livenessList into the config's action list.
 */
package com.baidu.idl.face.example;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.baidu.idl.face.example.utils.ToastUtils;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.facelive.api.FaceLiveManager;
import com.baidu.idl.facelive.api.entity.FaceLiveConfig;
import com.baidu.idl.facelive.api.entity.LivenessValueModel;

import java.util.ArrayList;
import java.util.List;

public class ActionSelectActivity extends BaseActivity {
    /**
     * Used only by the count log in setFaceConfig.
     */
    private static final String TAG = ActionSelectActivity.class.getName();

    /**
     * One checkbox per selectable action, each paired with a row layout below; every handler keeps
     * a box checked exactly when its action is in livenessList. These fields stay null until
     * initView assigns them.
     */
    private CheckBox blinkCheckbox;
    private CheckBox headUpDownCheckbox;
    private CheckBox leftTurnCheckbox;
    private CheckBox lookUpCheckbox;
    private CheckBox nodCheckbox;
    private CheckBox openMouthCheckbox;
    private CheckBox rightTurnCheckbox;
    private CheckBox shakeHeadCheckbox;

    /**
     * The working selection. A contains check before every add keeps it free of duplicates, so its
     * size is the number of distinct selected actions. Seeded entries keep the config's order,
     * later picks are appended in click order, and setFaceConfig writes that order back.
     */
    private List<LivenessTypeEnum> livenessList = new ArrayList<>();
    // 最小活体动作选择个数
    private static final int VALUE_MIN_ACTIVE_NUM = 1;
    /**
     * Row containers around the checkboxes; a tap anywhere on a row toggles its checkbox through
     * the row handlers in initListener.
     */
    private RelativeLayout mRelativeEye;
    private RelativeLayout mRelativeHeadUpDown;
    private RelativeLayout mRelativeLeft;
    private RelativeLayout mRelativeMouth;
    private RelativeLayout mRelativeNod;
    private RelativeLayout mRelativeRight;
    private RelativeLayout mRelativeShakeHead;
    private RelativeLayout mRelativeUp;

    /**
     * Replaces the shared config's action list with livenessList: it reads the current
     * FaceLiveConfig, creates the list if absent, clears and refills it, then stores the config
     * back. Clearing first is what makes deselected actions disappear; appending alone would keep
     * them. Any exception, including one from a null model, is caught and only printed, so a
     * failed save does not disturb onDestroy.
     */
    private void setFaceConfig() {
        try {
            FaceLiveConfig faceLiveConfig = FaceLiveManager.getInstance().getFaceConfig();
            LivenessValueModel model = faceLiveConfig.getLivenessValueModel();
            // A config that never had actions gets a fresh list so the clear and addAll below can
            // run.
            if (model.actionList == null) {
                model.actionList = new ArrayList<>();
            }
            model.actionList.clear();
            model.actionList.addAll(livenessList);
            faceLiveConfig.setLivenessValueModel(model);
            // Reports how many actions were saved; for example, blink and mouth selected logs
            // count = 2.
            Log.e(TAG, "count = " + model.actionList.size());
            FaceLiveManager.getInstance().setFaceConfig(faceLiveConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Seeds the checkboxes and livenessList from the action list already in the shared config, so
     * the screen opens showing the earlier selection. It dereferences the checkbox fields, which
     * is why initView calls it only after the lookups. It has no try block of its own, so an
     * exception from the manager propagates out of onCreate.
     */
    private void settingChecked() {
        FaceLiveConfig faceLiveConfig = FaceLiveManager.getInstance().getFaceConfig();
        LivenessValueModel model = faceLiveConfig.getLivenessValueModel();

        // 选中活体检测项
        List<LivenessTypeEnum> actionList = model.actionList;
        // With a null list nothing is added, livenessList stays empty, and both exit paths keep
        // the screen open until an action is picked.
        if (actionList != null) {
            // Each stored action is compared against all eight types. Because of the contains
            // guards, a config list of [Eye, Eye, Mouth] yields livenessList [Eye, Mouth] of size
            // 2.
            for (int i = 0; i < actionList.size(); i ++) {
                // Checking a box here triggers no click handler, and the handlers are attached
                // only later in initListener, so no minimum check runs while seeding.
                if (actionList.get(i) == LivenessTypeEnum.Eye) {
                    blinkCheckbox.setChecked(true);
                    if (!livenessList.contains(LivenessTypeEnum.Eye)) {
                        livenessList.add(LivenessTypeEnum.Eye);
                    }
                }
                if (actionList.get(i) == LivenessTypeEnum.Mouth) {
                    openMouthCheckbox.setChecked(true);
                    if (!livenessList.contains(LivenessTypeEnum.Mouth)) {
                        livenessList.add(LivenessTypeEnum.Mouth);
                    }
                }
                if (actionList.get(i) == LivenessTypeEnum.HeadRight) {
                    rightTurnCheckbox.setChecked(true);
                    if (!livenessList.contains(LivenessTypeEnum.HeadRight)) {
                        livenessList.add(LivenessTypeEnum.HeadRight);
                    }
                }
                if (actionList.get(i) == LivenessTypeEnum.HeadLeft) {
                    leftTurnCheckbox.setChecked(true);
                    if (!livenessList.contains(LivenessTypeEnum.HeadLeft)) {
                        livenessList.add(LivenessTypeEnum.HeadLeft);
                    }
                }
                if (actionList.get(i) == LivenessTypeEnum.HeadUp) {
                    lookUpCheckbox.setChecked(true);
                    if (!livenessList.contains(LivenessTypeEnum.HeadUp)) {
                        livenessList.add(LivenessTypeEnum.HeadUp);
                    }
                }
                if (actionList.get(i) == LivenessTypeEnum.HeadDown) {
                    nodCheckbox.setChecked(true);
                    if (!livenessList.contains(LivenessTypeEnum.HeadDown)) {
                        livenessList.add(LivenessTypeEnum.HeadDown);
                    }
                }
                if (actionList.get(i) == LivenessTypeEnum.HeadUpDown) {
                    headUpDownCheckbox.setChecked(true);
                    if (!livenessList.contains(LivenessTypeEnum.HeadUpDown)) {
                        livenessList.add(LivenessTypeEnum.HeadUpDown);
                    }
                }
                if (actionList.get(i) == LivenessTypeEnum.HeadShake) {
                    shakeHeadCheckbox.setChecked(true);
                    if (!livenessList.contains(LivenessTypeEnum.HeadShake)) {
                        livenessList.add(LivenessTypeEnum.HeadShake);
                    }
                }
            }
        }
    }

    /**
     * Looks up the views, wires the return icon, tags each checkbox with its action, then calls
     * settingChecked; that call has to come after the checkbox lookups.
     */
    private void initView() {
        // 点击返回键
        ImageView actionReturnImageView = findViewById(R.id.but_action_return);
        actionReturnImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This path uses < where the toggle handlers use <=, because nothing is being
                // removed here. One selected action (size 1) is enough to leave, while size 0
                // shows the toast and keeps the screen open.
                if (livenessList.size() < VALUE_MIN_ACTIVE_NUM) {
                    ToastUtils.showCustomToast(ActionSelectActivity.this,
                            "\u81f3\u5c11\u9700\u8981\u9009\u62e9\u4e00\u9879\u6d3b\u4f53\u52a8\u4f5c");
                } else {
                    // The launching intent is reused as the result, so any extras it already
                    // carries travel back together with the count.
                    Intent intent = getIntent();
                    intent.putExtra("intent_action_count", livenessList.size());
                    // The caller receives result code 107 and a count only; the chosen actions
                    // themselves reach the shared config only when onDestroy calls setFaceConfig.
                    setResult(107, intent);
                    finish();
                }
            }
        });

        blinkCheckbox = findViewById(R.id.actionlive_blink_checkbox);
        openMouthCheckbox = findViewById(R.id.actionlive_open_mouth_checkbox);
        rightTurnCheckbox = findViewById(R.id.actionlive_right_turn_checkbox);
        leftTurnCheckbox = findViewById(R.id.actionlive_left_turn_checkbox);
        lookUpCheckbox = findViewById(R.id.actionlive_look_up_checkbox);
        nodCheckbox = findViewById(R.id.actionlive_nod_checkbox);
        headUpDownCheckbox = findViewById(R.id.actionlive_head_updown_checkbox);
        shakeHeadCheckbox = findViewById(R.id.actionlive_shake_head_checkbox);

        mRelativeEye = findViewById(R.id.blink_layout);
        mRelativeLeft = findViewById(R.id.left_turn_layout);
        mRelativeRight = findViewById(R.id.right_turn_layout);
        mRelativeNod = findViewById(R.id.nod_layout);
        mRelativeUp = findViewById(R.id.look_up_layout);
        mRelativeMouth = findViewById(R.id.open_mouth_layout);
        mRelativeHeadUpDown = findViewById(R.id.head_updown_layout);
        mRelativeShakeHead = findViewById(R.id.shake_head_layout);

        // 为CheckBox添加枚举参数
        blinkCheckbox.setTag(LivenessTypeEnum.Eye);
        leftTurnCheckbox.setTag(LivenessTypeEnum.HeadLeft);
        rightTurnCheckbox.setTag(LivenessTypeEnum.HeadRight);
        nodCheckbox.setTag(LivenessTypeEnum.HeadDown);
        lookUpCheckbox.setTag(LivenessTypeEnum.HeadUp);
        openMouthCheckbox.setTag(LivenessTypeEnum.Mouth);
        headUpDownCheckbox.setTag(LivenessTypeEnum.HeadUpDown);
        shakeHeadCheckbox.setTag(LivenessTypeEnum.HeadShake);

        settingChecked();
    }

    /**
     * Attaches two handlers per action, one on the row layout and one on the checkbox itself. They
     * differ because a CheckBox flips its own checked state before its OnClickListener runs, while
     * the row does not. So the row handler sees the old state and toggles the box itself, and the
     * checkbox handler sees the new state and may have to flip it back. Both keep box and
     * livenessList in step and block removing the last action.
     */
    private void initListener() {
        mRelativeEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isChecked() here is the state before the tap. A removal is allowed only while
                // more than VALUE_MIN_ACTIVE_NUM actions are selected. With [Eye, Mouth], size 2 >
                // 1, so Eye is dropped and 1 remains; with [Eye] alone, size 1 <= 1, so the toast
                // shows and the box stays checked.
                if (blinkCheckbox.isChecked()) {
                    if (livenessList.size() <= VALUE_MIN_ACTIVE_NUM) {
                        ToastUtils.showCustomToast(ActionSelectActivity.this,
                                "\u81f3\u5c11\u9700\u8981\u9009\u62e9\u4e00\u9879\u6d3b\u4f53\u52a8\u4f5c");
                    } else {
                        blinkCheckbox.setChecked(false);
                        livenessList.remove(LivenessTypeEnum.Eye);
                    }
                } else {
                    // Adding has no upper bound; the contains guard keeps a repeated add from
                    // inflating the count returned to the caller.
                    blinkCheckbox.setChecked(true);
                    if (!livenessList.contains(LivenessTypeEnum.Eye)) {
                        livenessList.add(LivenessTypeEnum.Eye);
                    }
                }
            }
        });

        // By now the CheckBox has already toggled, so isChecked() reflects this tap. A tap that
        // checked the box only needs the list add; setChecked(true) just repeats the current
        // state.
        blinkCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (blinkCheckbox.isChecked()) {
                    blinkCheckbox.setChecked(true);
                    if (!livenessList.contains(LivenessTypeEnum.Eye)) {
                        livenessList.add(LivenessTypeEnum.Eye);
                    }
                } else {
                    // A tap that unchecked the only selected action is undone: size 1 <= 1 shows
                    // the toast, and setChecked(true) restores the box so it matches livenessList
                    // again. With two or more actions, the box stays unchecked and Eye is removed.
                    if (livenessList.size() <= VALUE_MIN_ACTIVE_NUM) {
                        ToastUtils.showCustomToast(ActionSelectActivity.this,
                                "\u81f3\u5c11\u9700\u8981\u9009\u62e9\u4e00\u9879\u6d3b\u4f53\u52a8\u4f5c");
                        blinkCheckbox.setChecked(true);
                    } else {
                        blinkCheckbox.setChecked(false);
                        livenessList.remove(LivenessTypeEnum.Eye);
                    }
                }
            }
        });

        // Row handler for HeadLeft, with the same rule: with [Eye, HeadLeft], a tap removes
        // HeadLeft and leaves size 1, after which a tap on the blink row is refused.
        mRelativeLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftTurnCheckbox.isChecked()) {
                    if (livenessList.size() <= VALUE_MIN_ACTIVE_NUM) {
                        ToastUtils.showCustomToast(ActionSelectActivity.this,
                                "\u81f3\u5c11\u9700\u8981\u9009\u62e9\u4e00\u9879\u6d3b\u4f53\u52a8\u4f5c");
                    } else {
                        leftTurnCheckbox.setChecked(false);
                        livenessList.remove(LivenessTypeEnum.HeadLeft);
                    }
                } else {
                    leftTurnCheckbox.setChecked(true);
                    if (!livenessList.contains(LivenessTypeEnum.HeadLeft)) {
                        livenessList.add(LivenessTypeEnum.HeadLeft);
                    }
                }
            }
        });
        // Checkbox handler for HeadLeft; the box has already flipped when this runs, so unchecking
        // the sole action is reverted with setChecked(true).
        leftTurnCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftTurnCheckbox.isChecked()) {
                    leftTurnCheckbox.setChecked(true);
                    if (!livenessList.contains(LivenessTypeEnum.HeadLeft)) {
                        livenessList.add(LivenessTypeEnum.HeadLeft);
                    }
                } else {
                    if (livenessList.size() <= VALUE_MIN_ACTIVE_NUM) {
                        ToastUtils.showCustomToast(ActionSelectActivity.this,
                                "\u81f3\u5c11\u9700\u8981\u9009\u62e9\u4e00\u9879\u6d3b\u4f53\u52a8\u4f5c");
                        leftTurnCheckbox.setChecked(true);
                    } else {
                        leftTurnCheckbox.setChecked(false);
                        livenessList.remove(LivenessTypeEnum.HeadLeft);
                    }
                }
            }
        });

        // Row handler for HeadRight; it reads the pre-tap state and toggles the box by hand.
        mRelativeRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightTurnCheckbox.isChecked()) {
                    if (livenessList.size() <= VALUE_MIN_ACTIVE_NUM) {
                        ToastUtils.showCustomToast(ActionSelectActivity.this,
                                "\u81f3\u5c11\u9700\u8981\u9009\u62e9\u4e00\u9879\u6d3b\u4f53\u52a8\u4f5c");
                    } else {
                        rightTurnCheckbox.setChecked(false);
                        livenessList.remove(LivenessTypeEnum.HeadRight);
                    }
                } else {
                    rightTurnCheckbox.setChecked(true);
                    if (!livenessList.contains(LivenessTypeEnum.HeadRight)) {
                        livenessList.add(LivenessTypeEnum.HeadRight);
                    }
                }
            }
        });
        // Checkbox handler for HeadRight; it reads the post-tap state and reverts an uncheck that
        // would leave zero actions.
        rightTurnCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightTurnCheckbox.isChecked()) {
                    rightTurnCheckbox.setChecked(true);
                    if (!livenessList.contains(LivenessTypeEnum.HeadRight)) {
                        livenessList.add(LivenessTypeEnum.HeadRight);
                    }
                } else {
                    if (livenessList.size() <= VALUE_MIN_ACTIVE_NUM) {
                        ToastUtils.showCustomToast(ActionSelectActivity.this,
                                "\u81f3\u5c11\u9700\u8981\u9009\u62e9\u4e00\u9879\u6d3b\u4f53\u52a8\u4f5c");
                        rightTurnCheckbox.setChecked(true);
                    } else {
                        rightTurnCheckbox.setChecked(false);
                        livenessList.remove(LivenessTypeEnum.HeadRight);
                    }
                }
            }
        });

        // The nod row maps to HeadDown, matching the tag set in initView and the HeadDown case in
        // settingChecked.
        mRelativeNod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (nodCheckbox.isChecked()) {
                    if (livenessList.size() <= VALUE_MIN_ACTIVE_NUM) {
                        ToastUtils.showCustomToast(ActionSelectActivity.this,
                                "\u81f3\u5c11\u9700\u8981\u9009\u62e9\u4e00\u9879\u6d3b\u4f53\u52a8\u4f5c");
                    } else {
                        nodCheckbox.setChecked(false);
                        livenessList.remove(LivenessTypeEnum.HeadDown);
                    }
                } else {
                    nodCheckbox.setChecked(true);
                    if (!livenessList.contains(LivenessTypeEnum.HeadDown)) {
                        livenessList.add(LivenessTypeEnum.HeadDown);
                    }
                }
            }
        });
        // Checkbox handler for HeadDown. In the else branch, the uncheck and the list removal
        // share one line and run in that order.
        nodCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (nodCheckbox.isChecked()) {
                    nodCheckbox.setChecked(true);
                    if (!livenessList.contains(LivenessTypeEnum.HeadDown)) {
                        livenessList.add(LivenessTypeEnum.HeadDown);
                    }
                } else {
                    if (livenessList.size() <= VALUE_MIN_ACTIVE_NUM) {
                        ToastUtils.showCustomToast(ActionSelectActivity.this,
                                "\u81f3\u5c11\u9700\u8981\u9009\u62e9\u4e00\u9879\u6d3b\u4f53\u52a8\u4f5c");
                        nodCheckbox.setChecked(true);
                    } else {
                        nodCheckbox.setChecked(false); livenessList.remove(LivenessTypeEnum.HeadDown);
                    }
                }
            }
        });

        // The look-up row maps to HeadUp; removal needs at least two selected actions.
        mRelativeUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lookUpCheckbox.isChecked()) {
                    if (livenessList.size() <= VALUE_MIN_ACTIVE_NUM) {
                        ToastUtils.showCustomToast(ActionSelectActivity.this,
                                "\u81f3\u5c11\u9700\u8981\u9009\u62e9\u4e00\u9879\u6d3b\u4f53\u52a8\u4f5c");
                    } else {
                        lookUpCheckbox.setChecked(false);
                        livenessList.remove(LivenessTypeEnum.HeadUp);
                    }
                } else {
                    lookUpCheckbox.setChecked(true);
                    if (!livenessList.contains(LivenessTypeEnum.HeadUp)) {
                        livenessList.add(LivenessTypeEnum.HeadUp);
                    }
                }
            }
        });
        // Checkbox handler for HeadUp; it restores the check when this was the only selected
        // action.
        lookUpCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lookUpCheckbox.isChecked()) {
                    lookUpCheckbox.setChecked(true);
                    if (!livenessList.contains(LivenessTypeEnum.HeadUp)) {
                        livenessList.add(LivenessTypeEnum.HeadUp);
                    }
                } else {
                    if (livenessList.size() <= VALUE_MIN_ACTIVE_NUM) {
                        ToastUtils.showCustomToast(ActionSelectActivity.this,
                                "\u81f3\u5c11\u9700\u8981\u9009\u62e9\u4e00\u9879\u6d3b\u4f53\u52a8\u4f5c");
                        lookUpCheckbox.setChecked(true);
                    } else {
                        lookUpCheckbox.setChecked(false);
                        livenessList.remove(LivenessTypeEnum.HeadUp);
                    }
                }
            }
        });

        // Row handler for Mouth, using the same size <= VALUE_MIN_ACTIVE_NUM gate before removal.
        mRelativeMouth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (openMouthCheckbox.isChecked()) {
                    if (livenessList.size() <= VALUE_MIN_ACTIVE_NUM) {
                        ToastUtils.showCustomToast(ActionSelectActivity.this,
                                "\u81f3\u5c11\u9700\u8981\u9009\u62e9\u4e00\u9879\u6d3b\u4f53\u52a8\u4f5c");
                    } else {
                        openMouthCheckbox.setChecked(false);
                        livenessList.remove(LivenessTypeEnum.Mouth);
                    }
                } else {
                    openMouthCheckbox.setChecked(true);
                    if (!livenessList.contains(LivenessTypeEnum.Mouth)) {
                        livenessList.add(LivenessTypeEnum.Mouth);
                    }
                }
            }
        });
        // Checkbox handler for Mouth; an allowed uncheck removes Mouth, and a refused one
        // re-checks the box.
        openMouthCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (openMouthCheckbox.isChecked()) {
                    openMouthCheckbox.setChecked(true);
                    if (!livenessList.contains(LivenessTypeEnum.Mouth)) {
                        livenessList.add(LivenessTypeEnum.Mouth);
                    }
                } else {
                    if (livenessList.size() <= VALUE_MIN_ACTIVE_NUM) {
                        ToastUtils.showCustomToast(ActionSelectActivity.this,
                                "\u81f3\u5c11\u9700\u8981\u9009\u62e9\u4e00\u9879\u6d3b\u4f53\u52a8\u4f5c");
                        openMouthCheckbox.setChecked(true);
                    } else {
                        openMouthCheckbox.setChecked(false);
                        livenessList.remove(LivenessTypeEnum.Mouth);
                    }
                }
            }
        });

        // Row handler for HeadUpDown, a separate type from HeadUp and HeadDown, so it can be
        // selected alongside either one.
        mRelativeHeadUpDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (headUpDownCheckbox.isChecked()) {
                    if (livenessList.size() <= VALUE_MIN_ACTIVE_NUM) {
                        ToastUtils.showCustomToast(ActionSelectActivity.this,
                                "\u81f3\u5c11\u9700\u8981\u9009\u62e9\u4e00\u9879\u6d3b\u4f53\u52a8\u4f5c");
                    } else {
                        headUpDownCheckbox.setChecked(false);
                        livenessList.remove(LivenessTypeEnum.HeadUpDown);
                    }
                } else {
                    headUpDownCheckbox.setChecked(true);
                    if (!livenessList.contains(LivenessTypeEnum.HeadUpDown)) {
                        livenessList.add(LivenessTypeEnum.HeadUpDown);
                    }
                }
            }
        });
        // Checkbox handler for HeadUpDown; it keeps the same post-toggle handling as the other
        // checkboxes.
        headUpDownCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (headUpDownCheckbox.isChecked()) {
                    headUpDownCheckbox.setChecked(true);
                    if (!livenessList.contains(LivenessTypeEnum.HeadUpDown)) {
                        livenessList.add(LivenessTypeEnum.HeadUpDown);
                    }
                } else {
                    if (livenessList.size() <= VALUE_MIN_ACTIVE_NUM) {
                        ToastUtils.showCustomToast(ActionSelectActivity.this,
                                "\u81f3\u5c11\u9700\u8981\u9009\u62e9\u4e00\u9879\u6d3b\u4f53\u52a8\u4f5c");
                        headUpDownCheckbox.setChecked(true);
                    } else {
                        headUpDownCheckbox.setChecked(false);
                        livenessList.remove(LivenessTypeEnum.HeadUpDown);
                    }
                }
            }
        });

        // Row handler for HeadShake; a refused removal leaves both box and list unchanged.
        mRelativeShakeHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shakeHeadCheckbox.isChecked()) {
                    if (livenessList.size() <= VALUE_MIN_ACTIVE_NUM) {
                        ToastUtils.showCustomToast(ActionSelectActivity.this,
                                "\u81f3\u5c11\u9700\u8981\u9009\u62e9\u4e00\u9879\u6d3b\u4f53\u52a8\u4f5c");
                    } else {
                        shakeHeadCheckbox.setChecked(false);
                        livenessList.remove(LivenessTypeEnum.HeadShake);
                    }
                } else {
                    shakeHeadCheckbox.setChecked(true);
                    if (!livenessList.contains(LivenessTypeEnum.HeadShake)) {
                        livenessList.add(LivenessTypeEnum.HeadShake);
                    }
                }
            }
        });
        // Checkbox handler for HeadShake. A new action needs a row handler and a checkbox handler
        // like these, plus its case in settingChecked, or its box and livenessList can disagree.
        shakeHeadCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shakeHeadCheckbox.isChecked()) {
                    shakeHeadCheckbox.setChecked(true);
                    if (!livenessList.contains(LivenessTypeEnum.HeadShake)) {
                        livenessList.add(LivenessTypeEnum.HeadShake);
                    }
                } else {
                    if (livenessList.size() <= VALUE_MIN_ACTIVE_NUM) {
                        ToastUtils.showCustomToast(ActionSelectActivity.this,
                                "\u81f3\u5c11\u9700\u8981\u9009\u62e9\u4e00\u9879\u6d3b\u4f53\u52a8\u4f5c");
                        shakeHeadCheckbox.setChecked(true);
                    } else {
                        shakeHeadCheckbox.setChecked(false);
                        livenessList.remove(LivenessTypeEnum.HeadShake);
                    }
                }
            }
        });
    }

    /**
     * Handles the device back key with the same rule as the return icon. Size 0 shows the toast
     * and returns before reaching super, so the activity stays open; otherwise it sets the same
     * 107 result and count, then finishes.
     */
    @Override
    public void onBackPressed() {
        if (livenessList.size() < VALUE_MIN_ACTIVE_NUM) {
            ToastUtils.showCustomToast(ActionSelectActivity.this,
                    "\u81f3\u5c11\u9700\u8981\u9009\u62e9\u4e00\u9879\u6d3b\u4f53\u52a8\u4f5c");
            return;
        }
        // 如果用户没有点击back_button，点击手机返回键返回，也记录用户的选择
        Intent intent = getIntent();
        intent.putExtra("intent_action_count", livenessList.size());
        setResult(107, intent);
        finish();
        // Runs after finish() has been requested, with the result already set above.
        super.onBackPressed();
    }

    /**
     * Order matters: setContentView has to come before initView's findViewById calls, and
     * initListener dereferences the row and checkbox fields that initView assigns; in any other
     * order those calls hit null views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action_select);
        initView();
        initListener();
    }

    /**
     * Saves livenessList on every destruction, whichever path finished the activity. If the config
     * had no actions and nothing was picked, an empty action list is written.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        setFaceConfig();
    }
}
