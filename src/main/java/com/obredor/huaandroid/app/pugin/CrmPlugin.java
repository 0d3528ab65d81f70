/*
 * Adds CRM actions to the shared plugin base: dialing a phone number from the web page, going
 * back, and writing a contact into the device's address book. The contact writer first inserts an
 * empty raw contact to get an id. It then adds one data row per non-empty field, plus a default
 * photo, all linked to that id. Bridge access is decided by the navigation whitelist inherited
 * from BasePlugin.
 */
package com.obredor.huaandroid.app.pugin;

import android.content.ContentUris;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Note;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.Photo;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.bean.ContactEntity;
import com.google.gson.Gson;
import com.ljy.devring.util.PhoneUtils;
import com.ljy.devring.util.RingToast;

import java.io.ByteArrayOutputStream;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;

public class CrmPlugin extends BasePlugin {


    public CrmPlugin(){
        super();
    }

    /**
     * Listed actions answer success through callbackContext. Unknown actions return false, so
     * Cordova reports them as invalid.
     */
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        // Does not fall back to the base execute, so base-only actions such as actionHiddenTabBar
        // return false here.
        switch (action){
            case "actionTelephone":
                // A missing first argument makes getString throw JSONException, so nothing is
                // dialed and no success is sent.
                String phoneNumber = args.getString(0);
                callPhone(phoneNumber);
                break;
            case "actionGoBack":
                actionGoBack();
                break;
            default:
                return false;
        }
        callbackContext.success();
        return true;
    }

    /**
     * 写入到联系人
     */
    public void writeContacts(String message){
        // If Gson leaves a field null, the isEmpty checks below throw, and the catch turns that
        // into the failure toast.
        ContactEntity contactEntity = new Gson().fromJson(message,ContactEntity.class);

        try {
            ContentValues values = new ContentValues();
            //首先向RawContacts.CONTENT_URI执行一个空值插入，目的是获取系统返回的rawContactId
            Uri rawContactUri = webView.getContext().getContentResolver().insert(RawContacts.CONTENT_URI, values);
            // parseId reads the trailing id of the returned URI, and every row below points to it
            // through RAW_CONTACT_ID.
            long rawContactId = ContentUris.parseId(rawContactUri);

            //往data表插入姓名数据
            String name = contactEntity.getName();
            if(!name.isEmpty()){
                // values is reused, so it is cleared before each row to keep the previous row's
                // keys out.
                values.clear();
                values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
                values.put(ContactsContract.Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE);
                values.put(StructuredName.GIVEN_NAME, name); // 向联系人URI添加联系人姓名 data2
                webView.getContext().getContentResolver().insert(Data.CONTENT_URI, values);
            }

            //往data表插入电话数据
            String phone = contactEntity.getPhone();
            // Each field is independent: an empty phone skips only its own row, and the other rows
            // are still written.
            if(!phone.isEmpty()){
                values.clear();
                values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
                values.put(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE);
                values.put(Phone.NUMBER, phone);  // data1
                values.put(Phone.TYPE, Phone.TYPE_MOBILE);   // data2
                webView.getContext().getContentResolver().insert(Data.CONTENT_URI, values);
            }

            //往data表插入邮箱数据
            String email = contactEntity.getEmail();
            if(!email.isEmpty()){
                values.clear();
                values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
                values.put(ContactsContract.Data.MIMETYPE, Email.CONTENT_ITEM_TYPE);
                values.put(Email.DATA, email);
                values.put(StructuredPostal.TYPE, StructuredPostal.TYPE_WORK);
                webView.getContext().getContentResolver().insert(Data.CONTENT_URI, values);
            }

            //往data表插入备注
            String remark = contactEntity.getRemark();
            if(!remark.isEmpty()){
                values.clear();
                values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
                values.put(ContactsContract.Data.MIMETYPE, Note.CONTENT_ITEM_TYPE);
                values.put(Note.NOTE, remark);
                webView.getContext().getContentResolver().insert(Data.CONTENT_URI, values);
            }

            //写入头像
            Bitmap b = BitmapFactory.decodeResource(webView.getContext().getResources(), R.mipmap.ic_defaultroundimg);
            // The photo row is always written from a bundled image, even when every text field was
            // empty.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            b.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] buffer = baos.toByteArray();
            values.clear();
            values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
            values.put(ContactsContract.Data.MIMETYPE, Photo.CONTENT_ITEM_TYPE);
            values.put(Photo.PHOTO, buffer);
            webView.getContext().getContentResolver().insert(Data.CONTENT_URI,values);

            RingToast.show("保存成功");

        } catch (Exception e) {
            // Rows inserted before the failure are not removed, so a partial contact can remain.
            RingToast.show("保存失败");
        }
    }

    /**
     * 调起电话拨号界面，传入电话参数
     * @param phoneNumber
     */
    public void callPhone(String phoneNumber){
        // Hands the number to PhoneUtils.callPhoneEdit with the web view's context.
        PhoneUtils.callPhoneEdit(webView.getContext(),phoneNumber);
    }

    /**
     * 是否允许打开桥接
     * @param url
     * @return
     */
    public Boolean shouldAllowBridgeAccess(String url){
        // Uses the inherited navigation whitelist, so the result is true for listed URLs and null
        // otherwise.
        return shouldAllowNavigation(url);
    }

}
