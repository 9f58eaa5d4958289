package com.ixtefen.aa.bean.other;

/** The offer wall the server chose: none, in-app, TIW, Digital Turbine or BW offer wall. */
public enum OfferWallType {
    NONE, IW, TIW, DT, BWOW
}
