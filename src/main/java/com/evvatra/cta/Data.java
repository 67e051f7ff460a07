/*
 * Holds one parsed record as five strings. The accessor names differ from the fields they use:
 * NAME maps to title, DESCRIPTION to artist, and THUMB to thumb_url.
 */
package com.evvatra.cta;

public class Data {

	String ID;
	String artist;
	String title;
	String thumb_url;
	String PHOTO;

	public String getNAME() {
		return title;
	}

	public void setNAME(String nAME) {
		this.title = nAME;
	}

	public String getPHOTO() {
		return PHOTO;
	}

	public void setPHOTO(String photo) {
		this.PHOTO = photo;
	}

	public String getDESCRIPTION() {
		return artist;
	}

	public void setDESCRIPTION(String dESCRIPTION) {
		this.artist = dESCRIPTION;
	}

	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		this.ID = iD;
	}

	public String getTHUMB() {
		return thumb_url;
	}

	public void setTHUMB(String tHUMB) {
		this.thumb_url = tHUMB;
	}

}
