package com.pelralix.stock.common.helper;

import android.content.DialogInterface;

import com.pelralix.stock.main.router.MainRouter;

class LoginStatusManager$11
  implements DialogInterface.OnClickListener
{
  LoginStatusManager$11(LoginStatusManager manager) {}
  
  @Override
  public void onClick(DialogInterface dialogInterface, int which)
  {
    MainRouter.INSTANCE.gotoLogin(false);
  }
}
