/*
 * Login state for the whole process, held in one eager singleton and saved to the "auth" file in
 * app storage. The constructor restores a saved user and starts a chat login. setUserMe replaces
 * the user, writes it to the file and logs into chat. logout clears both the field and the file.
 * isLogin depends only on whether a user is held.
 */
package com.obnetra.login;

import com.obnetra.NimLoginHelper;
import com.obnetra.XzjUtils;
import com.obnetra.pojo.UserMe;

import java.io.File;

import model.BaseModel;

import utils.ContextHolder;

public class LoginModel extends BaseModel{
    /**
     * Built on first use of the class, so ContextHolder must already hold a context by then.
     */
    public static LoginModel sInstance = new LoginModel();
    private File mLoginBeanFile;
    private UserMe mLoginBean;

    private LoginModel() {
        mLoginBeanFile = new File(ContextHolder.getContext().getFilesDir(), "auth");
        if (mLoginBeanFile.exists()) {
            this.mLoginBean = (UserMe)XzjUtils.deserialize(mLoginBeanFile.getAbsolutePath());
            loginNim();
        }
    }

    public UserMe getLoginBean(){
        return mLoginBean;
    }

    public boolean isLogin() {
        return mLoginBean != null;
    }

    private void loginNim() {
        if(mLoginBean != null) {
            // Uses the chat id and token of the stored user.
            NimLoginHelper.login(mLoginBean.nim_accid, mLoginBean.nim_token);
        }
    }

    public void setUserMe(UserMe res) {
        mLoginBean = res;
        XzjUtils.serialize(mLoginBean, mLoginBeanFile.getAbsolutePath());
        loginNim();
    }

    public void logout() {
        mLoginBean = null;
        mLoginBeanFile.delete();
    }
}
