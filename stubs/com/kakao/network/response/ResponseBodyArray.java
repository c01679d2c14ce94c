package com.kakao.network.response;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the platform's response array: a JSON array turned, element by element, into a
 * list through a converter.
 */
public class ResponseBodyArray {
    private final JSONArray array;

    public ResponseBodyArray(JSONArray array) {
        this.array = array;
    }

    public <T, E> List<E> getConvertedList(ArrayConverter<T, E> converter) throws ResponseBody.ResponseBodyException {
        final List<E> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            list.add(converter.convert(converter.fromArray(array, i)));
        }
        return list;
    }

    public interface ArrayConverter<T, E> {
        T fromArray(JSONArray arr, int position) throws ResponseBody.ResponseBodyException;

        E convert(T o) throws ResponseBody.ResponseBodyException;
    }
}
