/*
 * Backs the identity-entry screen and starts face verification from it, with bindView choosing one
 * of two flows from the host activity's isMatchFace extra. In the default flow, the name and ID
 * fields each get a BindData entry whose empty flag gates the next button. A tap there validates
 * the name, then the ID, against currentType and sends both to APIService.recognizeSubmit. In the
 * match flow, the upload button sends the image from UploudPicFragment to APIService.imageMatch.
 * In either flow a reply with a true success flag passes the same parameter map to
 * FaceServiceManager.startFaceVerify, whose callback reaches handleResult on the UI thread.
 */
package com.baidu.idl.face.example.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.baidu.idl.face.api.manager.FaceServiceCallbck;
import com.baidu.idl.face.api.manager.FaceServiceManager;
import com.baidu.idl.face.example.OnResultListener;
import com.baidu.idl.face.example.R;
import com.baidu.idl.face.example.VerifyFailureActivity;
import com.baidu.idl.face.example.VerifySuccessActivity;
import com.baidu.idl.face.example.exception.FaceException;
import com.baidu.idl.face.example.manager.APIService;
import com.baidu.idl.face.example.model.Config;
import com.baidu.idl.face.example.utils.IDCardUtil;
import com.baidu.idl.face.example.utils.ToastUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseFragment extends Fragment {

    private static final String TAG = "BaseFragment";
    /**
     * Selects the rules in isChineseName and isIDCardValid; it is compared only with the
     * CARD_TYPE_ constants, and values outside them let both checks pass.
     */
    protected int currentType = 0;
    //内地身份证
    public static final int CARD_TYPE_MAINLAND_ID_CARD = 0;
    //香港身份证
    public static final int CARD_TYPE_HONGKONG_ID_CARD = 1;
    //港澳台侨外籍人士的永久居留证
    public static final int CARD_TYPE_FOREIGNER_PERMANENT_CARD = 2;
    //外国人中文护照
    public static final int CARD_TYPE_CHINESE_PASSPORT = 3;
    //香港/澳门居住证
    public static final int CARD_TYPE_HONGKONG_RESIDENCE_PERMIT = 4;
    //港澳通行证
    public static final int CARD_TYPE_HONGKONG_NO_CHINESE = 5;
    /**
     * Sent as certificate_type by startFaceRecognize; it is separate from currentType, which
     * drives validation, and both start at 0.
     */
    protected int cardType = 0;
    protected TextView tvTitle;
    protected EditText etName;
    protected EditText etId;
    private Button uploadNext;
    protected ImageView ivClearName;
    protected ImageView ivClearId;
    protected Button btnNext;
    /**
     * One entry per bindEditText call, scanned by checkNextBtnState; entries are appended and
     * never removed.
     */
    private final ArrayList<BindData> bindDatas = new ArrayList<>();

    /**
     * Enables the next button only when no registered field is empty; with no entries the loop
     * finds nothing and the button is enabled.
     */
    private void checkNextBtnState() {
        boolean nextBtnDisable = false;
        for (BindData bindData : bindDatas) {
            if (bindData.inputEmpty) {
                nextBtnDisable = true;
                break;
            }
        }
        btnNext.setEnabled(!nextBtnDisable);
    }

    /**
     * After a failed validation the field shows the error colour; the first edit restores the
     * normal colour and clears the flag, so later edits skip the resource lookup.
     */
    private void checkTextColor(EditText textView, BindData bindData) {
        if (bindData.inputError) {
            textView.setTextColor(getResources().getColor(R.color.text_color));
            bindData.inputError = false;
        }
    }

    /**
     * A resultCode of 0 means result carries a resultJson string whose error_code picks the next
     * screen; any other code only shows a toast built from the code and resultMsg.
     */
    private void handleResult(int resultCode, Map<String, Object> result) {
        if (resultCode == 0) {
            Log.d(TAG, "" + resultCode + "," + result.get("resultJson"));
            String resultJson = (String) result.get("resultJson");
            // Starting at -1 sends a JSON parse failure to the failure screen; if the JSON parses
            // but lacks error_code, optInt yields 0 and the success screen opens.
            int errorCode = -1;
            String errorMsg = null;
            try {
                JSONObject jsonObject = new JSONObject(resultJson);
                jsonObject.optString("log_id");
                errorCode = jsonObject.optInt("error_code");
                errorMsg = jsonObject.optString("error_msg");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Intent intent = null;
            if (errorCode == 0) {
                intent = new Intent(getContext(), VerifySuccessActivity.class);
                startActivity(intent);
            } else {
                // Any nonzero code is forwarded with its message as the err_code and err_msg
                // extras.
                intent = new Intent(getContext(), VerifyFailureActivity.class);
                intent.putExtra("err_code", errorCode);
                intent.putExtra("err_msg", errorMsg);
                startActivity(intent);
            }
        } else {
            ToastUtils.showCustomToast(getActivity(), resultCode + ":" + result.get("resultMsg"));
        }
    }

    /**
     * Builds the match request from the verify token, Config.PLAN_ID and the Base64 image held by
     * UploudPicFragment, and reuses the same map for startFaceVerify. A null reply is ignored, and
     * a false success flag shows the server's message field.
     */
    private void startFaceMatch() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("verify_token", APIService.getInstance().getVerifyToken());
        hashMap.put("plan_id", Config.PLAN_ID);
        hashMap.put("image",UploudPicFragment.bitmapBase64());
        hashMap.put("match_source", 1);
        APIService.getInstance().imageMatch(hashMap, new OnResultListener<String>() {
            @Override
            public void onResult(String result) {
                if (result != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        boolean success = jsonObject.optBoolean("success");
                        if (success) {
                            FaceServiceManager.getInstance().startFaceVerify(getContext(), hashMap, new FaceServiceCallbck() {
                                @Override
                                public void onCallback(int i, Map<String, Object> map) {
                                    // handleResult starts activities and shows toasts, so it is
                                    // posted to the UI thread whatever thread the callback arrives
                                    // on.
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            handleResult(i, map);
                                        }
                                    });
                                }
                            });
                        } else {
                            String errorMsg = jsonObject.optString("message");
                            ToastUtils.showCustomToast(getActivity(), errorMsg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtils.showCustomToast(getActivity(), "服务器返回数据解析失败");
                    }
                }
            }

            @Override
            public void onError(FaceException error) {
                // A null error is dropped without any feedback.
                if (error == null) {
                    return;
                }
                ToastUtils.showCustomToast(getActivity(), error.getErrorCode() + ":" + error.getErrorMessage());
            }
        });
    }

    /**
     * Submits name, ID number and cardType for recognition and, on a true success flag, starts
     * face verification with the same map; unlike startFaceMatch, a false flag or a null reply
     * shows nothing.
     */
    private void startFaceRecognize(String name, String id) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("verify_token", APIService.getInstance().getVerifyToken());
        hashMap.put("id_name", name);
        hashMap.put("id_no", id);
        hashMap.put("certificate_type", cardType);
        // match_source goes as the String "0" here, while startFaceMatch sends the Integer 1.
        hashMap.put("match_source", "0");
        APIService.getInstance().recognizeSubmit(hashMap, new OnResultListener<String>() {
            @Override
            public void onResult(String result) {
                try {
                    if (result != null) {
                        JSONObject jsonObject = new JSONObject(result);
                        boolean success = jsonObject.optBoolean("success");
                        if (success) {
                            FaceServiceManager.getInstance().startFaceVerify(getContext(), hashMap, new FaceServiceCallbck() {
                                @Override
                                public void onCallback(int i, Map<String, Object> map) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            handleResult(i, map);
                                        }
                                    });
                                }
                            });
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showCustomToast(getActivity(), "服务器返回数据解析失败");
                }

            }

            @Override
            public void onError(FaceException error) {
                if (error == null) {
                    return;
                }

                ToastUtils.showCustomToast(getActivity(), error.getErrorCode() + ":" + error.getErrorMessage());
            }
        });
    }

    /**
     * Registers the field's BindData and wires its listeners: the clear icon shows only while the
     * field is focused and non-empty, and every edit restores the normal colour, updates
     * inputEmpty and re-checks the next button. Clearing through the icon runs the same watcher,
     * so it marks the field empty and disables the button.
     */
    protected void bindEditText(final BindData bindData, final EditText editText, final ImageView ivClear) {
        bindDatas.add(bindData);
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!editText.getText().toString().isEmpty()) {
                        ivClear.setVisibility(View.VISIBLE);
                    } else {
                        ivClear.setVisibility(View.GONE);
                    }
                } else {
                    ivClear.setVisibility(View.GONE);
                }
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkTextColor(editText, bindData);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // inputEmpty starts true, so the next button stays disabled until every bound
                // field has received text.
                if (editable.length() == 0) {
                    ivClear.setVisibility(View.GONE);
                    bindData.inputEmpty = true;
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                    bindData.inputEmpty = false;
                }
                checkNextBtnState();
            }
        });

        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setText("");
            }
        });
    }

    protected void bindView(View root) {
        etId = root.findViewById(R.id.et_id);
        etName = root.findViewById(R.id.et_name);
        ivClearId = root.findViewById(R.id.iv_clear_id);
        ivClearName = root.findViewById(R.id.iv_clear_name);
        btnNext = root.findViewById(R.id.btn_next);
        tvTitle = root.findViewById(R.id.tv_card_type_title);
        uploadNext=(Button)root.findViewById(R.id.upload_next);
        Intent intent = getActivity().getIntent();
        // A missing extra reads as false, which selects the name and ID flow.
        boolean isMatchFace=intent.getBooleanExtra("isMatchFace",false);
        root.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
        if(!isMatchFace){
            root.findViewById(R.id.iv_more).setVisibility(View.GONE);
            root.findViewById(R.id.rl_select_type).setEnabled(false);

            final BindData nameBind = new BindData("name");
            bindEditText(nameBind, etName, ivClearName);
            final BindData idBind = new BindData("id");
            bindEditText(idBind, etId, ivClearId);

            // Checks run name first, then ID; the first failure paints that field in the error
            // colour, sets its inputError so the next edit restores the colour, and returns before
            // any request is sent.
            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String name = etName.getText().toString();
                    boolean chineseName = isChineseName(name);
                    if (!chineseName) {
                        etName.setTextColor(getResources().getColor(R.color.error_text_color));
                        ToastUtils.showCustomToast(getActivity(), "请填写正确的姓名");
                        nameBind.inputError = true;
                        return;
                    }
                    String id = etId.getText().toString();
                    boolean idValid = isIDCardValid(id);
                    if (!idValid) {
                        etId.setTextColor(getResources().getColor(R.color.error_text_color));
                        ToastUtils.showCustomToast(getActivity(), "请填写正确的身份证");
                        idBind.inputError = true;
                        return;
                    }
                    startFaceRecognize(name, id);
                }
            });
        }else{
            // In match mode the fields get no BindData and btnNext gets no listener here, so only
            // uploadNext starts a request.
            uploadNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startFaceMatch();
                }
            });
        }

    }

    /**
     * For every card type except the foreigner permanent card, the name must consist only of
     * characters in U+4E00 to U+9FA5, optionally split once by ●, •, ▪, · or a period with
     * characters on both sides. Two such characters pass, a name ending in a separator fails, and
     * Latin letters fail; for the foreigner card or an unknown type every name passes, even an
     * empty one.
     */
    boolean isChineseName(String name) {
        if (currentType == CARD_TYPE_MAINLAND_ID_CARD || currentType == CARD_TYPE_HONGKONG_ID_CARD
                || currentType == CARD_TYPE_CHINESE_PASSPORT || currentType == CARD_TYPE_HONGKONG_RESIDENCE_PERMIT
                || currentType == CARD_TYPE_HONGKONG_NO_CHINESE) {
            if (name.contains("●") || name.contains("•") || name.contains("▪") || name.contains("·")
                    || name.contains(".")
            ) {
                // Any separator switches to this stricter pattern, which allows exactly one, so a
                // name with two separators fails.
                return name.matches("^[\u4e00-\u9fa5]+[●•▪·.][\u4e00-\u9fa5]+$");
            }
            return name.matches("^[\u4e00-\u9fa5]+$");
        }
        return true;
    }


    /**
     * Mainland numbers go to IDCardUtil, whose returned message must equal 该身份证有效 exactly; a
     * ParseException counts as invalid.
     */
    boolean isIDCardValid(String str) {
        if (currentType == CARD_TYPE_MAINLAND_ID_CARD) {
            try {
                return IDCardUtil.iDCardValidate(str).equals("该身份证有效");
            } catch (ParseException e) {
                e.printStackTrace();
                return false;
            }
        }

        if (currentType == CARD_TYPE_HONGKONG_ID_CARD) {
            // matches() tests the whole string, so each alternative must cover all of it: H or M
            // with 10 or 8 digits, or 8 digits alone; M12345678 passes through the second
            // alternative.
            return str.matches("^[H,M]\\d{10}|[H,M]\\d{8}|\\d{8}$");
        }

        if (currentType == CARD_TYPE_FOREIGNER_PERMANENT_CARD) {
            // Three letters of one case followed by 12 digits, 15 characters in all; mixed case
            // such as Abc fails.
            return str.matches("[A-Z]{3}\\d{12}|[a-z]{3}\\d{12}$");
        }

        if (currentType == CARD_TYPE_CHINESE_PASSPORT) {
            // Either E plus 8 digits, or E, one uppercase letter and 7 digits, so every accepted
            // value has 9 characters.
            return str.matches("^[E]\\d{8}|[E][A-Z]\\d{7}$");
        }

        if (currentType == CARD_TYPE_HONGKONG_NO_CHINESE) {
            // HA or MA followed by exactly 7 digits, for example HA1234567.
            return str.matches("^(HA|MA)\\d{7}$");
        }

        if (currentType == CARD_TYPE_HONGKONG_RESIDENCE_PERMIT) {
            // Only the length of 18 and the first six characters are checked; the other twelve can
            // be anything.
            if (str.length() == 18) {
                String substring = str.substring(0, 6);
                return "810000".equals(substring) || "820000".equals(substring) || "830000".equals(substring);
            }
            return false;
        }

        // Values outside the six card types are accepted without checks.
        return true;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindView(getView());
    }

    /**
     * Per-field input state shared by bindEditText's listeners and the next-button check; equality
     * and hashing use only name.
     */
    static class BindData {
        public BindData(String name) {
            this.name = name;
        }

        private final String name;
        boolean inputError = false; //是否错误状态
        boolean inputEmpty = true; //是否空输入

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            BindData bindData = (BindData) o;
            return Objects.equals(name, bindData.name);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name);
        }
    }
}
