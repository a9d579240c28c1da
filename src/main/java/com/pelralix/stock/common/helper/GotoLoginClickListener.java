/*
 * Dialog click listener that opens the login screen through MainRouter.gotoLogin(false) for any
 * button pressed; the constructor ignores its manager argument.
 */
package com.pelralix.stock.common.helper;

import android.content.DialogInterface;

import com.pelralix.stock.main.router.MainRouter;

class GotoLoginClickListener
  implements DialogInterface.OnClickListener
{
  GotoLoginClickListener(LoginStatusManager manager) {}
  
  @Override
  public void onClick(DialogInterface dialogInterface, int which)
  {
    MainRouter.INSTANCE.gotoLogin(false);
  }
}
