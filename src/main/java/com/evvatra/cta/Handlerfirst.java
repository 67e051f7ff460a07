/*
 * A SAX handler that turns XML into a list of Data records. startDocument creates the list, and
 * each Table start element begins a new Data. The end tags employee, urlmains, rate, level and
 * annual copy their collected text into that record, and the Table end tag adds the record to the
 * list. characters() gathers text only between a start tag and the next end tag.
 */
package com.evvatra.cta;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class Handlerfirst extends DefaultHandler {

	private ArrayList<Data> arrlist;
	private Data obj;

	String currentvalue;
	Boolean currentelement = false;

	/**
	 * Returns null until parsing has begun, because the list is only created in startDocument.
	 */
	ArrayList<Data> getData() {
		return arrlist;
	}

	@Override
	public void startDocument() throws SAXException {
		super.startDocument();
		arrlist = new ArrayList<Data>();
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {

		currentelement = true;
		// Start collecting text for this element only
		currentvalue = "";
		// The Table match is case-sensitive, while the field tags below are matched ignoring case.
		if (localName.equals("Table")) {

			obj = new Data();

		}
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		currentelement = false;

		if (localName.equalsIgnoreCase("employee"))
			obj.setID(currentvalue);

		if (localName.equalsIgnoreCase("urlmains"))
			obj.setNAME(currentvalue);

		else if (localName.equalsIgnoreCase("rate"))
			obj.setPHOTO(currentvalue);
		if (localName.equalsIgnoreCase("level"))
			obj.setDESCRIPTION(currentvalue);

		if (localName.equalsIgnoreCase("annual"))
			obj.setTHUMB(currentvalue);

		else if (localName.equals("Table"))
			arrlist.add(obj);

		currentvalue = "";
		currentelement = false;
		super.endElement(uri, localName, qName);
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		if (currentelement) {
			// The parser may deliver an element's text in several chunks, so each chunk is
			// appended rather than replacing the text.
			currentvalue = currentvalue + new String(ch, start, length);

		}
	}

}
