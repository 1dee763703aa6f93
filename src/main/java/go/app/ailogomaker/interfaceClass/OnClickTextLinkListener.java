/*
 * Single callback that reports which link was clicked, by position and model.
 */
package go.app.ailogomaker.interfaceClass;

import go.app.ailogomaker.model.LinkInfoModel;

public interface OnClickTextLinkListener {
    void OnClickTextLink(int position, LinkInfoModel linkInfoModel);
}
