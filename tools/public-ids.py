#!/usr/bin/env python3
"""Writes values/public.xml so that every resource the app defines keeps the numeric id that the
code's own id tables (the int fields in src/main/java) give it.
Usage: public-ids.py <res dir> <java dir> <out res dir>"""
import os, re, sys
from xml.etree import ElementTree as ET

res, java, out = sys.argv[1:4]
TYPES = {'Ids': 'id', 'ids': 'id', 'ViewIds': 'id'}
VALUE_TAGS = {'string': 'string', 'plurals': 'plurals', 'color': 'color', 'dimen': 'dimen',
              'style': 'style', 'integer': 'integer', 'bool': 'bool', 'array': 'array',
              'string-array': 'array', 'integer-array': 'array', 'attr': 'attr', 'drawable': 'drawable',
              'fraction': 'fraction'}

ids = {}
for root, _, files in os.walk(java):
    for f in files:
        if not f.endswith('.java'):
            continue
        cls = None
        for line in open(os.path.join(root, f), encoding='utf-8'):
            m = re.search(r'static final class (\w+)', line)
            if m:
                cls = TYPES.get(m.group(1), m.group(1))
            for name, value in re.findall(r'\bint (\w+) = (21\d{8})\b', line):
                ids[(cls, name)] = int(value)

defined = {}
def define(rtype, name):
    defined.setdefault((rtype, name.replace('.', '_')), name)

for d in sorted(os.listdir(res)):
    rtype = d.split('-')[0]
    for f in sorted(os.listdir(os.path.join(res, d))):
        path = os.path.join(res, d, f)
        if rtype != 'values':
            define(rtype, f.split('.')[0])
        if not f.endswith('.xml'):
            continue
        text = open(path, encoding='utf-8').read()
        for name in re.findall(r'@\+id/([\w.]+)', text):
            define('id', name)
        if rtype == 'values' and f != 'public.xml':
            for el in ET.parse(path).getroot().iter():
                name = el.get('name')
                if not name:
                    continue
                if el.tag == 'item' and el.get('type'):
                    define(el.get('type'), name)
                elif el.tag in VALUE_TAGS and not name.startswith('android:'):
                    define(VALUE_TAGS[el.tag], name)

os.makedirs(os.path.join(out, 'values'), exist_ok=True)
with open(os.path.join(out, 'values', 'public.xml'), 'w', encoding='utf-8') as w:
    w.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for (rtype, key), name in sorted(defined.items()):
        if (rtype, key) in ids:
            w.write('    <public type="%s" name="%s" id="0x%08x" />\n' % (rtype, name, ids[(rtype, key)]))
    w.write('</resources>\n')
